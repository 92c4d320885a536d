/*
 * Runs the setup screen where two text fields hold the team nicknames, filled in from
 * principal.ajustes, and three buttons switch which of Principal's panels is visible. Pressing
 * COMENZAR reads both fields and copies the names into the two rosco icon sets, two new circles on
 * principal.comenzar, two Texto labels and principal.jugador. It then sets bandera and resets
 * contadorTicks. A 1 ms Swing timer started in the constructor keeps counting ticks, and on the
 * tick where the count reaches 1 with bandera set it shows the comenzar panel and the first rosco.
 */
package vista;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

import norvilor.Fuente;

public class PedirInformacion extends JPanel implements MouseListener {

	Timer tiempo, timer;
	Fuente fuente;
	AlmacenColor almacenColor;
	Principal principal;
	PantallaRoscos pantallaRoscos;

	JButton reglas, comenzar, opciones;
	Texto jugadores, preJugador1, preJugador2, nickname1, nickname2;

	JTextField jugador1, jugador2;

	String nombreJugador1, nombreJugador2;

	/**
	 * Shared top edge, in pixels, of the three buttons placed with absolute bounds.
	 */
	private final int yBotones = 510;

	/**
	 * Delay in milliseconds between ticks of the tiempo timer.
	 */
	private final int tiempoCargando = 1;

	/**
	 * Ticks since construction or since the last COMENZAR press. Only the value 1 triggers
	 * anything.
	 */
	private int contadorTicks = 0;

	/**
	 * Set by COMENZAR and never cleared in this class, so every later press repeats the timed
	 * switch.
	 */
	private boolean bandera = false;

	public PedirInformacion(AlmacenColor almacenColor, Principal principal,
			Timer timer) throws IOException {

		this.almacenColor = almacenColor;
		this.principal = principal;
		this.timer = timer;

		fuente = new Fuente();

		// pantallaRoscos receives nombreJugador1 and nombreJugador2 while both are still null,
		// because they are read from principal.ajustes only further down. The real names reach the
		// roscos in mousePressed.
		pantallaRoscos = new PantallaRoscos(almacenColor, timer, nombreJugador1, nombreJugador2, principal);

		jugadores = new Texto("ELIGE TU EQUIPO Y ESCRIBE UN NICKNAME", 28, 371,
				230, almacenColor.blanco(), "medium");

		preJugador1 = new Texto("Equipo Naranjo", 36, 313, 320,
				almacenColor.blanco(), "medium");

		preJugador2 = new Texto("Equipo Azul", 36, 756, 320,
				almacenColor.blanco(), "medium");

		reglas = new JButton();
		reglas.setFont(fuente.nuevaFuente(
				fuente.actobold, Font.BOLD, 32));
		reglas.setText("REGLAS");
		reglas.setBounds(250, yBotones, 230, 80);

		comenzar = new JButton();
		comenzar.setFont(fuente.nuevaFuente(
				fuente.actobold, Font.BOLD, 32));
		comenzar.setText("COMENZAR");
		comenzar.setBounds(525, yBotones, 230, 80);

		opciones = new JButton();
		opciones.setFont(fuente.nuevaFuente(
				fuente.actobold, Font.BOLD, 38));
		opciones.setText("OPCIONES");
		opciones.setBounds(800, yBotones, 230, 80);

		jugador1 = new JTextField();
		jugador2 = new JTextField();
		jugador1.setFont(fuente.nuevaFuente(
				fuente.actomedium, Font.BOLD, 32));
		jugador2.setFont(fuente.nuevaFuente(
				fuente.actomedium, Font.BOLD, 32));
		nombreJugador1 = principal.ajustes.jugador1();
		nombreJugador2 = principal.ajustes.jugador2();
		jugador1.setText(nombreJugador1);
		jugador2.setText(nombreJugador2);
		repaint();
		jugador1.setBounds(280, 350, 300, 60);
		jugador2.setBounds(700, 350, 300, 60);

		add(jugador1);
		add(jugador2);

		add(reglas);
		add(comenzar);
		add(opciones);

		reglas.addMouseListener(this);
		comenzar.addMouseListener(this);
		opciones.addMouseListener(this);

		// Fires every millisecond and keeps running; contadorTicks counts its ticks.
		tiempo = new Timer(tiempoCargando, new EventoDeTiempo());
		tiempo.start();

		setBackground(almacenColor.azul());
		// With a null layout the setBounds calls above fix every child at those pixel positions.
		// The panel's default layout would otherwise rearrange them.
		setLayout(null);

	}

	/**
	 * The three labels are drawn after super.paint, so they sit over the blue background.
	 */
	public void paint(Graphics g) {
		super.paint(g);

		jugadores.paint(g);

		preJugador1.paint(g);
		preJugador2.paint(g);

	}

	public void mouseClicked(MouseEvent e) {

	}

	/**
	 * Listening for presses rather than actions means the screen changes as soon as the mouse goes
	 * down, and keyboard activation of a button fires no mouse event.
	 */
	public void mousePressed(MouseEvent e) {

		// REGLAS shows only the rules panel and hides the others, including the roscos.
		if (e.getSource() == reglas) {
			principal.pedirInfo.setVisible(false);
			principal.reglas.setVisible(true);
			principal.opciones.setVisible(false);
			principal.comenzar.setVisible(false);
			pantallaRoscos.setVisible(false);
		}

		if (e.getSource() == comenzar) {
			// The field texts are read at press time, so any edit made after construction is used.
			pantallaRoscos.rosco[0].icons.jugador = principal.pedirInfo
					.getJugador1();
			pantallaRoscos.rosco[1].icons.jugador = principal.pedirInfo
					.getJugador2();

			// These two lines hand the rest of the switch to the timer. On its next tick
			// contadorTicks becomes 1, and with bandera true the comenzar panel and the first
			// rosco appear.
			bandera = true;
			contadorTicks = 0;

			// Slots 8 and 9 of principal.comenzar.nuevoCirculo get white 'C' circles carrying the
			// names. The first uses the x and y of index 0, and the second uses the x of index 5
			// minus 10 with the y of index 0.
			principal.comenzar.nuevoCirculo[8] = new Circulo(
					principal.comenzar.sizeX[0],
					principal.comenzar.sizeY[0], almacenColor.blanco(),
					principal.pedirInfo.getJugador1(), 'C');

			principal.comenzar.nuevoCirculo[9] = new Circulo(
					principal.comenzar.sizeX[5] - 10,
					principal.comenzar.sizeY[0], almacenColor.blanco(),
					principal.pedirInfo.getJugador2(), 'C');

			// The nickname labels reuse the circles' positions. Nothing in this class paints them.
			nickname1 = new Texto(principal.pedirInfo.getJugador1(), 36,
					principal.comenzar.sizeX[0], principal.comenzar.sizeY[0],
					almacenColor.blanco(), "bold");

			nickname2 = new Texto(principal.pedirInfo.getJugador2(), 36,
					principal.comenzar.sizeX[5] - 10,
					principal.comenzar.sizeY[0], almacenColor.blanco(), "bold");

			principal.pedirInfo.setVisible(false);
			principal.reglas.setVisible(false);
			principal.opciones.setVisible(false);
			principal.comenzar.setVisible(false);
			// The roscos panel becomes visible with both roscos hidden. The timer shows the first
			// one a tick later.
			pantallaRoscos.setVisible(true);
			pantallaRoscos.rosco[0].setVisible(false);
			pantallaRoscos.rosco[1].setVisible(false);

			// principal.jugador receives the same names, read again from the fields.
			principal.jugador[0] = getJugador1();
			principal.jugador[1] = getJugador2();

		}

		// OPCIONES shows only the options panel.
		if (e.getSource() == opciones) {
			principal.pedirInfo.setVisible(false);
			principal.reglas.setVisible(false);
			principal.opciones.setVisible(true);
			principal.comenzar.setVisible(false);
			pantallaRoscos.setVisible(false);
		}

	}

	public void mouseReleased(MouseEvent e) {

	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	private class EventoDeTiempo implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			contadorTicks++;

			// Only the first tick after a reset acts. Later ticks just keep counting, so one press
			// causes one switch.
			if (contadorTicks == 1) {

				if (bandera) {

					principal.pedirInfo.setVisible(false);
					principal.reglas.setVisible(false);
					principal.opciones.setVisible(false);
					principal.comenzar.setVisible(true);
					pantallaRoscos.setVisible(true);
					pantallaRoscos.rosco[0].setVisible(true);
					pantallaRoscos.rosco[1].setVisible(false);

				}

			}

		}
	}
	
	/**
	 * Returns the field's current text, which is empty if the user cleared it.
	 */
	public String getJugador1() {
		return jugador1.getText();
	}
	
	public String getJugador2() {
		return jugador2.getText();
	}

}
