/*
 * Shows the rules screen: a pink panel with a title, a scrollable read-only text area holding the
 * fixed rules text, and an icon-only button that returns to pedirInfo. The constructor builds the
 * scroll pane through barraReglas, which calls textoReglas, which calls reglamento. Each of those
 * calls creates new components and overwrites the lectura and scroll fields.
 */
package vista;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import norvilor.Fuente;

public class Reglas extends JPanel implements ActionListener {
	
	Principal principal;	
	AlmacenColor almacenColor;
	Fuente fuente;
	Texto titulo;
	
	JTextArea lectura;
	JScrollPane scroll;

	JButton atras;
	
	ImageIcon iconoCorrecto;
	
	public Reglas(AlmacenColor almacenColor, Principal principal) {
		
		this.almacenColor = almacenColor;
		this.principal = principal;
		
		fuente = new Fuente();		
		titulo = new Texto("Reglas del juego", 48, 75, 80,
				almacenColor.blanco(), "medium");

		atras = new JButton();
		atras.setBounds(1120, 540, 80, 80);
		// These three settings leave only the icon visible, with no button background or border.
		atras.setOpaque(false);
		atras.setContentAreaFilled(false);
		atras.setBorderPainted(false);
		// The image is looked up on the classpath. ImageIcon dereferences the URL it is given, so
		// construction fails if the resource is absent.
		iconoCorrecto = new ImageIcon(getClass().getResource(
				"/images/botonCorrecto.png"));
		atras.setIcon(iconoCorrecto);
				
		add(barraReglas());
		add(atras);
		
		// This button is the only source that registers this listener, so actionPerformed always
		// means going back.
		atras.addActionListener(this);
		
		setBackground(almacenColor.rosado());
		// A null layout keeps the setBounds positions of the scroll pane and the button.
		setLayout(null);		

	setVisible(true);

	}
	
	public void paint(Graphics g) {
		super.paint(g);
		
		titulo.paint(g);
		
	}
	
	/**
	 * Builds a new JTextArea on each call. Word wrapping, together with the horizontal scrollbar
	 * being disabled in barraReglas, makes long lines wrap to the area's width instead of
	 * scrolling sideways.
	 */
	public JTextArea textoReglas() {
		
		lectura = new JTextArea();
		lectura.setBackground(almacenColor.azul());
		lectura.setEditable(false);
		lectura.setLineWrap(true);
		lectura.setWrapStyleWord(true);
		lectura.setFont(fuente.nuevaFuente(
				fuente.actosemibold, Font.BOLD, 36));
		lectura.append(reglamento());
		lectura.setForeground(almacenColor.blanco());
		
	return lectura;
	}
	
	/**
	 * The scroll pane is 1010 by 500 pixels at 75,120. Only the vertical scrollbar can appear, as
	 * the text grows past 500 pixels.
	 */
	public JScrollPane barraReglas() {
		
		scroll = new JScrollPane(textoReglas());
		scroll.setBounds(75, 120, 1010, 500);
		scroll.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		
	return scroll;
	}
	
	/**
	 * Returns fixed text with numbered rules separated by blank lines.
	 */
	public String reglamento() {
		
		return "El juego deberá seguir las siguientes reglas:\n\n" +						
						"1) Deberá ser jugado por 3 personas, 2 jugadores y un lector, o 2 personas " +
						"las cuales una será lector del otro.\n\n" +						
						"2) Se desplegará un panel de 25 letras dentro de círculos de color azul, " +
						"en la esquina inferior izquierda se encontrará el tiempo establecido en un " +
						"círculo de color morado, en la esquina inferior derecha se contabilizarán " +
						"las respuestas correctas dentro de un círculo de color verde, y en la " +
						"esquina superior izquierda podremos ver a que color corresponde cada opción " +
						"según lo marcado en el panel en el transcurso del juego.\n\n" +						
						"3) El tiempo establecido de juego es de 180 segundos (3 minutos) para cada " +
						"jugador.\n\n" +						
						"4) Se considerará una vuelta cuando el jugador haya escuchado todas las " +
						"definiciones leídas por el lector completamente y ya se encuentre en la letra " +
						"Z. El jugador podrá dar todas las vueltas que estime conveniente dentro de su " +
						"tiempo de juego.\n\n" +						
						"5) Cada definición podrá tener más de una palabra como significado dependiendo " +
						"de lo que esté establecido por la RAE, el cual será válida la respuesta " +
						"mientras lo dicho por el jugador esté dentro de las opciones.\n\n" +						
						"6) La palabra a preguntar podrá comenzar con la letra a preguntar, o bien " +
						"podrá estar contenida en ella, en cada caso antes de leer la definición, " +
						"el lector deberá mencionar qué caso se pregunta. (Ej: Q, Contiene Q).\n\n" +						
						"7) Se considerará correcta una respuesta cuando el jugador haya acertado a la " +
						"palabra o palabras disponibles para responder en cada letra dependiendo de su " +
						"significado, todo esto dentro del tiempo establecido, el cual el panel " +
						"cambiará el color actual por un color verde afirmando una respuesta acertada.\n\n" +						
						"8) Se considerará incorrecta una respuesta cuando el jugador no responda " +
						"correctamente a la definición correspondida en la letra a jugar, donde se " +
						"detendrá el tiempo y el círculo que corresponda la letra será marcado de " +
						"color rosado.\n\n" +						
						"9) Se considerará Pasapalabra cuando el jugador dentro del tiempo quisiera " +
						"pausar el juego mientras deba contestar una definición. El tiempo se " +
						"detiene y esta definición quedará pendiente la que deberá ser contestada más " +
						"tarde. Este círculo será cambiado del color actual a color naranjo.\n\n" +						
						"10) El juego terminará cuando el jugador conteste todo el panel " +
						"dentro del tiempo determinado ya sean con respuestas correctas o incorrectas, " +
						"o bien cuando el jugador se haya quedado sin tiempo.\n\n";
	}

	/**
	 * Going back shows pedirInfo and hides the other three panels. It does not change the roscos'
	 * visibility.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
			principal.pedirInfo.setVisible(true);			
			principal.reglas.setVisible(false);
			principal.opciones.setVisible(false);
			principal.comenzar.setVisible(false);
	
	}
	
}
