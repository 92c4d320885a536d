/*
 * Builds one board: 25 letter circles placed around a ring, plus two numeric circles for seconds
 * and correct answers, drawn under its Iconos. For num 1 the constructor picks a random word
 * number per letter into the shared prin.palabras. It then starts a thread that fetches each
 * letter's word and definition through Lector. A rosco with any other num picks a number that
 * differs from the one stored in prin.palabras. Other classes then change circle colours and
 * counters through setCambiarCheck and setCambiarString.
 */
package vista;

import java.awt.Color;
import java.awt.Graphics;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.Timer;

import lector.Lector;

public class Rosco extends JPanel implements Runnable {	
	
	Iconos icons;
	AlmacenColor almacenColor;
	Timer timer;
	Random random;
	Lector lector;
	Principal prin;
	
	Thread hilo;
	
	int num;
	
	/**
	 * This is the starting value shown in the seconds circle. Later updates change letras, not
	 * this field.
	 */
	public int segundos = 180;
	
	private final int total = 25;
	
	private final int numeros = 2;
	
	/**
	 * Index layout: 0 to 24 are letters, 25 is seconds and 26 is correct answers.
	 */
	private final int extendido = total + numeros;
	
	private final int posSegundos = total;
	private final int posCorrectas = extendido - 1;

	boolean hiloIniciado = false;
	/**
	 * Because this is static, iniciarTiempo and detenerTiempo affect every Rosco at once.
	 */
	static boolean iniciar = true;
	
	public int primera = 0;
	public int lugar = 0;
	public int ultima = total;
	public int correctas = 0;
	public int incorrectas = 0;
	public int pendientes = total;
	
	Color colorCirculo[] = new Color[extendido];
	
	char tipo[] = new char[extendido];	
	
	/**
	 * Every letter starts at state 1, and setCambiarCheck stores other states.
	 */
	public int check[] = new int [total];
	
	public Circulo nuevoCirculo[] = new Circulo[extendido];
	
	/**
	 * The 25 letters leave out K and W. The last two entries are the texts of the numeric circles,
	 * which the getters parse as integers.
	 */
	public String letras [] = {"A", "B", "C", "D", "E", "F",
				   "G", "H", "I", "J", "L", "M",
				   "N", "Ñ", "O", "P", "Q", "R",
				   "S", "T", "U", "V", "X", "Y",
				   "Z", String.valueOf(segundos), "0"};
	
	/**
	 * Coordinates passed to Circulo. The first 25 entries trace the ring, and entries 25 and 26
	 * sit at the bottom left and bottom right.
	 */
	final int sizeX[] = {617, 680, 740, 789, 832, 859, 873, 870, 846, 813, 768,
							711, 649, 585, 522, 463, 417, 383, 364, 360, 373, 401,
							442, 495, 553, 180, 950};
	
	final int sizeY[] = {78, 84, 108, 145, 193, 249, 310, 371, 430, 483, 525,
							554, 570, 569, 553, 526, 484, 430, 372, 310, 248, 193,
							145, 109, 85, 510, 510};
	
	/**
	 * Number of word and definition pairs available for each letter.
	 */
	final int cantPalabras[] = {22, 21, 32, 20, 22, 18, 24, 27, 23, 17, 24, 23,
									16, 11, 16, 30, 14, 29, 25, 24, 17, 29, 14,
									9, 18};
	
	public String[] palabra, definicion;
	
	public Rosco(AlmacenColor almacenColor, Timer timer, String jugador, int num, Principal prin) throws MalformedURLException, IOException {
	
		this.prin = prin;
		random = new Random();
		lector = new Lector();
		
		this.num = num;
		
		this.almacenColor = almacenColor;
		this.timer = timer;
		icons = new Iconos(jugador, almacenColor);
		
		palabra = new String[total];
		definicion = new String[total];
		
		if (this.num == 1) {
			for (int i = 0; i < total; i++) {
				// nextInt(n) + 1 gives a number from 1 to n. For A, with 22 pairs, the result is
				// from 1 to 22.
				int j = random.nextInt(cantPalabras[i]) + 1;
				prin.palabras[i] = j;
			}
		}
		
		hilo = new Thread(this);
		hilo.start();
		
		for (int i = 0; i < total; i++) {
			check[i] = 1;
			colorCirculo[i] = almacenColor.azul();
			tipo[i] = 'L';
		}
		
		colorCirculo[posSegundos] = almacenColor.morado();
		colorCirculo[posCorrectas] = almacenColor.verde();
		
		for (int i = total; i < extendido; i++) {
			tipo[i] = 'N';
		}
		
		for (int i = 0; i < extendido; i++) {
			nuevoCirculo[i] = new Circulo(sizeX[i], sizeY[i], colorCirculo[i],
												  letras[i], tipo[i]);		
		}
		
		setBackground(Color.BLACK);
	}
	
	public void paint (Graphics g) {
		super.paint(g);		

		icons.paint(g);
		
		for (int i = 0; i < extendido; i++) {
			nuevoCirculo[i].paint(g);
			
		}
		
		// Calling repaint inside paint schedules another paint, so the board keeps redrawing.
		repaint();
		
	}
	
	public int convertirStringEnInteger (String palabra) {
		return Integer.parseInt(palabra);
	}
	
	public String convertirIntegerEnString (int numero) {
		return String.valueOf(numero);
	}
	
	public void iniciarTiempo () {
		iniciar = true;
	}
	
	public void detenerTiempo () {
		iniciar = false;
	}
	
	public void parpadearLetra (int lugar) {
		nuevoCirculo[lugar].setColor(almacenColor.parpadeo());
		repaint();
	}

	/**
	 * Parses the seconds text. It parses cleanly because setCambiarString only ever stores
	 * integers there.
	 */
	public int getSegundosEnJuego() {
		
		return convertirStringEnInteger(letras[posSegundos]);
	}
	
	public int getCambiarSegundos() {
		
		return convertirStringEnInteger(letras[posSegundos]);
	}
	
	public int getCambiarCorrectas() {
		
		return convertirStringEnInteger(letras[posCorrectas]);
	}
	
	/**
	 * estado goes into check, and the colour goes into both the colour table and the circle.
	 */
	public void setCambiarCheck(int lugar, int estado, Color color) {
		check[lugar] = estado;
		colorCirculo[lugar] = color;		
		nuevoCirculo[lugar].setColor(color);
		repaint();	
	}
	
	/**
	 * If posicion is true the seconds circle is updated, and if false the correct-answers circle.
	 */
	public void setCambiarString(int numero, boolean posicion) {
		
		if (posicion) {
			letras[posSegundos] = convertirIntegerEnString(numero);
			nuevoCirculo[posSegundos].setCambiarString(letras[posSegundos]);
		}
		
		else {
			letras[posCorrectas] = convertirIntegerEnString(numero);
			nuevoCirculo[posCorrectas].setCambiarString(letras[posCorrectas]);
		}
		
		repaint();
	}

	@Override
	public void run() {
		

		for (int i = 0; i < total; i++) {
			
			int j = random.nextInt(cantPalabras[i]) + 1;
		
			if (num == 1) {
				// The first rosco uses the number chosen in its constructor, so the random j above
				// is discarded.
				j = prin.palabras[i];
			}
			
			else {
				// el segundo rosco evita la palabra elegida para el primero
				while(prin.palabras[i] == j) {
					// The loop always ends, because every letter has at least 9 pairs to choose
					// from.
					j = random.nextInt(cantPalabras[i]) + 1;
				}								
			}
			
			// la palabra j esta en la linea 2j-1 y su definicion en la 2j
			lector.setLinea(2 * j - 1);
			
			try {
				// The letter selects the source. A failed URL or read is ignored, which leaves
				// that palabra or definicion entry null.
				lector.setURL(letras[i]);
			}
			catch (MalformedURLException e) {

			}
			
			try {
				palabra[i] = lector.leerURL();
			}
			catch (IOException e) {

			}
			
			lector.setLinea(2 * j);
			
			try {
				definicion[i] = lector.leerURL();
			}
			catch (IOException e) {

			}
			
		}
		
	}
	
}
