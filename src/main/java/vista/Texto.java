package vista;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import norvilor.Fuente;

/**
 * Clase Texto que encapsula un texto a dibujar en coordenadas (x, y)
 * con un estilo caracterizado por un color, un tamaño y una tipografía
 */
public class Texto {
    AlmacenColor almacenColor;
    Color color;
    Fuente fuente;
    /**
     * Texto a dibujar
     */
    private final String texto;
    private final String tipografia;
    private final int sizeLetra;
    private final int x;
    private final int y;

    /**
     * Constructor de Texto
     *
     * @param texto   - texto a dibujar
     * @param size    - tamaño del texto
     * @param x       - posición x del inicio del texto
     * @param y       - posición y de la línea base del texto
     * @param color   - color del texto
     * @param formato - tipografía del texto
     */
    public Texto(String texto, int size, int x, int y, Color color, String formato) {
        this.texto = texto;
        this.sizeLetra = size;
        this.x = x;
        this.y = y;
        this.color = color;
        this.tipografia = formato;
        this.fuente = new Fuente();
    }

    /**
     * Dibuja el texto con estilo: color, tamaño y formato
     *
     * @param g - objeto Graphics utilizado para dibujar
     */
    public void paint(Graphics g) {
        g.setColor(color);
        // Any value other than these five keeps whatever font g already has, and a null tipografia
        // throws NullPointerException.
        switch (tipografia) {
            case "light":
                g.setFont(fuente.nuevaFuente(fuente.actolight, Font.BOLD, sizeLetra));
                break;
            case "medium":
                g.setFont(fuente.nuevaFuente(fuente.actomedium, Font.BOLD, sizeLetra));
                break;
            case "semibold":
                g.setFont(fuente.nuevaFuente(fuente.actosemibold, Font.BOLD, sizeLetra));
                break;
            case "bold":
                g.setFont(fuente.nuevaFuente(fuente.actobold, Font.BOLD, sizeLetra));
                break;
            case "extrabold":
                g.setFont(fuente.nuevaFuente(fuente.actoextrabold, Font.BOLD, sizeLetra));
                break;
        }
        // y is the baseline, not the top of the text.
        g.drawString(texto, x, y);
    }

    /**
     * Centers letra in the box at (x, y) of size width by height, ignoring the stored texto, size
     * and position, and leaves g with this font and colour set.
     */
    public void dibujarYCentrarTexto(Graphics g, String letra, int x, int y, int width, int height) {
        g.setFont(fuente.nuevaFuente(fuente.actobold, Font.PLAIN, 48.0F));
        // Obtener el FontMetrics para medir el texto
        FontMetrics fm = g.getFontMetrics(g.getFont());
        Rectangle2D rect = fm.getStringBounds(letra, g);

        int textHeight = (int) (rect.getHeight());
        int textWidth = (int) (rect.getWidth());

        // Calcular la posición centrada para el texto
        int textX = x + (width - textWidth) / 2;
        // drawString takes the baseline, so the ascent is added to the top offset: y 0, height
        // 100, text height 60 and ascent 45 give 65.
        int textY = y + (height - textHeight) / 2 + fm.getAscent();

        // Establecer el color del texto en blanco
        g.setColor(almacenColor.blanco());

        // Dibujar el texto centrado
        g.drawString(letra, textX, textY);
    }

}
