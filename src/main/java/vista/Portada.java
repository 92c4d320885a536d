/*
 * Shows the title screen: an orange panel with "el Rosco" and a prompt, drawn at positions scaled
 * from a 1280 by 720 design to Principal's current size. Six RectanguloAnimado tiles fill the top
 * and bottom rows of a three-by-three grid and leave the middle row for the text. A 1 ms timer
 * adds one tile every contadorTiempo ticks and starts that tile's colour timer. Its index wraps
 * back to 0 after the sixth tile.
 */
package vista;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.Timer;

import norvilor.Fuente;

public class Portada extends JPanel {

	Timer tiempo;
	AlmacenColor almacenColor;
	Principal principal;
	Fuente fuente;
	Dimension dim;

	private final int totalRectangulos = 6;

	RectanguloAnimado rectanguloAnimado[] = new RectanguloAnimado[totalRectangulos];

	private final int pantallaX = 1280;
	private final int pantallaY = 720;

	/**
	 * Design-space size of one tile, 427 by 240, which is about a third of 1280 by 720 on each
	 * axis.
	 */
	private final int posX = 427;
	private final int posY = 240;

	/**
	 * Ticks between adding successive tiles, also passed to each tile as its colour period.
	 */
	private final int contadorTiempo = 350;

	private int i = 0;

	private int contadorTicks = 0;

	public Portada(AlmacenColor almacenColor, Principal principal) {
		this.almacenColor = almacenColor;
		this.principal = principal;

		dim = Toolkit.getDefaultToolkit().getScreenSize();

		for (int j = 0; j < totalRectangulos; j++) {
			rectanguloAnimado[j] = new RectanguloAnimado(almacenColor,
					redPanComplObjX(posX, pantallaX),
					redPanComplObjY(posY, pantallaY), contadorTiempo);
			// Each tile is built with its width and height already scaled to the current screen
			// size.
			rectanguloAnimado[j].setBackground(null);
		}

		fuente = new Fuente();

		tiempo = new Timer(1, new EventoDeTiempo());
		tiempo.start();

		setBackground(almacenColor.naranjo());
		setLayout(null);
		setVisible(true);
	}

	/**
	 * The tile bounds are reset on every paint, so they follow any change in Principal's size. x
	 * runs over 0, w and 2w, and y is 0 for the top row and 2h for the bottom row.
	 */
	public void paint(Graphics g) {
		super.paint(g);

		g.setColor(almacenColor.blanco());

		g.setFont(fuente.nuevaFuente(
				fuente.actosemibold, Font.BOLD, 118));
		g.drawString("el", redPanComplObjX(430, pantallaX),
				redPanComplObjY(370, pantallaY));

		g.setFont(fuente.nuevaFuente(
				fuente.actolight, Font.BOLD, 118));
		g.drawString("Rosco", redPanComplObjX(530, pantallaX),
				redPanComplObjY(370, pantallaY));

		g.setFont(fuente.nuevaFuente(
				fuente.actosemibold, Font.BOLD, 32));

		g.drawString("ENTER PARA CONTINUAR", redPanComplObjX(460, pantallaX),
				redPanComplObjY(440, pantallaY));

		rectanguloAnimado[0].setBounds(0, 0, redPanComplObjX(posX, pantallaX),
				redPanComplObjY(posY, pantallaY));

		rectanguloAnimado[1].setBounds(redPanComplObjX(posX, pantallaX), 0,
				redPanComplObjX(posX, pantallaX),
				redPanComplObjY(posY, pantallaY));

		rectanguloAnimado[2].setBounds(2 * redPanComplObjX(posX, pantallaX), 0,
				redPanComplObjX(posX, pantallaX),
				redPanComplObjY(posY, pantallaY));

		rectanguloAnimado[3].setBounds(0, 2 * redPanComplObjY(posY, pantallaY),
				redPanComplObjX(posX, pantallaX),
				redPanComplObjY(posY, pantallaY));

		rectanguloAnimado[4].setBounds(redPanComplObjX(posX, pantallaX),
				2 * redPanComplObjY(posY, pantallaY),
				redPanComplObjX(posX, pantallaX),
				redPanComplObjY(posY, pantallaY));

		rectanguloAnimado[5].setBounds(2 * redPanComplObjX(posX, pantallaX),
				2 * redPanComplObjY(posY, pantallaY),
				redPanComplObjX(posX, pantallaX),
				redPanComplObjY(posY, pantallaY));

	}

	/**
	 * Scales a design coordinate by the current width over the design width, multiplying first to
	 * keep integer precision. For example, with a width of 1920, 1920*427/1280 gives 640.
	 */
	public int redPanComplObjX(int x, int pantalla) {
		return principal.getRedimensionPantallaX() * x / pantalla;
	}

	public int redPanComplObjY(int y, int pantalla) {
		return principal.getRedimensionPantallaY() * y / pantalla;
	}

	private class EventoDeTiempo implements ActionListener {
		public void actionPerformed(ActionEvent e) {

			contadorTicks++;

			if (contadorTicks == contadorTiempo) {

				add(rectanguloAnimado[i]);
				rectanguloAnimado[i].tiempo.start();

				// The repaint makes paint run, which sets the bounds of the tile just added.
				repaint();

				contadorTicks = 0;
				i++;

				// After the last tile the index wraps, so later rounds add the same tiles again.
				if (i == totalRectangulos) {
					i = 0;
				}
			}

		}
	}

}
