/*
 * Fills a panel with one Rectangulo whose colour steps through the four AlmacenColor colours
 * naranjo, rosado, morado and calipso. Its owner starts tiempo, a 1 ms timer, and every
 * contadorTiempo ticks the next colour is applied and the panel repainted.
 */
package vista;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.Timer;

public class RectanguloAnimado extends JPanel {

	Timer tiempo;
	AlmacenColor almacenColor;
	Rectangulo rectangulo;

	private int i = 0;

	private int contadorTicks = 0;

	private final int contadorTiempo;

	/**
	 * x and y are passed to Rectangulo after an origin of 0,0, so they act as the rectangle's
	 * extent within this panel rather than as a position.
	 */
	private final int x, y;

	private final int totalColores = 4;

	final Color[] color = new Color[totalColores];

	public RectanguloAnimado(AlmacenColor almacenColor, int x, int y,
			int contadorTiempo) {

		this.almacenColor = almacenColor;
		this.x = x;
		this.y = y;
		this.contadorTiempo = contadorTiempo;

		color[0] = almacenColor.naranjo();
		color[1] = almacenColor.rosado();
		color[2] = almacenColor.morado();
		color[3] = almacenColor.calipso();

		// The rectangle starts with color[0]. Because i is still 0 at the first timed change, that
		// change applies color[0] again, so the visible colour first changes on the second period.
		rectangulo = new Rectangulo(0, 0, x, y, color[i]);

		tiempo = new Timer(1, new EventoDeTiempo());

	}

	public void paint(Graphics g) {
		super.paint(g);

		rectangulo.paint(g);
	}

	private class EventoDeTiempo implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			// The counter is checked before it is incremented. With a period of 350, the first
			// change comes on call 351 and each later change every 350 calls.
			if (contadorTicks == contadorTiempo) {
				rectangulo.setColor(color[i]);

				contadorTicks = 0;
				i++;

				repaint();

				if (i == totalColores) {
					i = 0;
				}

			}

			contadorTicks++;
		}
	}

}
