package vista;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import norvilor.Fuente;

/**
 * Start panel: two columns of counters, a central letter circle, the current word and a scrolling
 * definition area.
 */
public class Comenzar extends JPanel
{

    Random random;
    Fuente fuente;
    Texto palabraRAE;
    public String definicionRAE;
    AlmacenColor almacenColor;
    Color color;
    Imagen imagen;
    JTextArea lectura;
    JScrollPane scroll;
    /**
     * paint visits every slot below circulos, so each of those nuevoCirculo slots must hold a
     * Circulo by then.
     */
    private final int circulos = 11, pX = 70, tsX = 10, tX = 980, pY = 20;
    public Circulo[] nuevoCirculo = new Circulo[circulos];
    /**
     * Entries 0-3 form the left column and entries 4-7 are the same column moved right by tX.
     * Entry 8 is centred: 70 + 490 - 20 = 540.
     */
    final int[] sizeX = {pX, pX + 10, pX + 10, pX + 10, pX + tX, pX + tX + 10, pX + tX + 10, pX + tX + 10, pX + (tX / 2) - 20};
    /**
     * Rows at 120, 270, 400 and 530, plus 40 (pY + 20) for the central circle.
     */
    final int[] sizeY = {120, 270, 400, 530, pY + 20};

    public Comenzar(AlmacenColor almacenColor, Fuente fuente) throws MalformedURLException, IOException {
        this.almacenColor = almacenColor;
        this.fuente = fuente;

        imagen = new Imagen();

        //Círculos al costado
        nuevoCirculo[0] = new Circulo(sizeX[0], sizeY[0], almacenColor.morado(), "180", 'A');
        nuevoCirculo[1] = new Circulo(sizeX[1], sizeY[1], almacenColor.verde(), "0", 'B');
        nuevoCirculo[2] = new Circulo(sizeX[2], sizeY[2], almacenColor.rosado(), "0", 'B');
        nuevoCirculo[3] = new Circulo(sizeX[3], sizeY[3], almacenColor.naranjo(), "25", 'B');
        // The right column repeats the left column's colours, values and types.
        nuevoCirculo[4] = new Circulo(sizeX[4], sizeY[0], almacenColor.morado(), "180", 'A');
        nuevoCirculo[5] = new Circulo(sizeX[5], sizeY[1], almacenColor.verde(), "0", 'B');
        nuevoCirculo[6] = new Circulo(sizeX[6], sizeY[2], almacenColor.rosado(), "0", 'B');
        nuevoCirculo[7] = new Circulo(sizeX[7], sizeY[3], almacenColor.naranjo(), "25", 'B');
        nuevoCirculo[10] = new Circulo(sizeX[8], sizeY[4], almacenColor.verde(), "A", 'D');

        //Texto(RAE) del label con la palabra del rosco
        palabraRAE = new Texto("", 36, 300, 320, almacenColor.blanco(), "bold");

        // barraLectura creates lectura, which setTexto needs, so this must run in the constructor.
        add(barraLectura());
        setBackground(almacenColor.naranjo());
        // With no layout manager, the bounds set on the scroll pane are kept as given.
        setLayout(null);
        setVisible(true);
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);

        palabraRAE.paint(g);
        imagen.paint(g);

        for (int i = 0; i < circulos; i++) {

            nuevoCirculo[i].paint(g);
        }

    }

    //Método del área de texto
    public JTextArea textoLectura() throws IOException {
        lectura = new JTextArea();
        lectura.setBackground(almacenColor.negro());
        lectura.setEditable(false);
        lectura.setLineWrap(true);
        lectura.setWrapStyleWord(true);
        lectura.setFont(fuente.nuevaFuente(fuente.actosemibold, Font.BOLD, 28f));
        lectura.setForeground(almacenColor.blanco());

        return lectura;
    }

    // Método para el Scroll del área de texto, sin barra horizontal
    public JScrollPane barraLectura() throws IOException {

        // The scroll pane gets the bounds and the no-horizontal-bar policy.
        scroll = new JScrollPane(textoLectura());
        scroll.setBounds(300, 350, 680, 250);
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        return scroll;
    }

    //Convierte el número entero a un String
    public String convertirIntegerEnString(int numero) {
        return String.valueOf(numero);
    }

    //Modifica el atributo "String letra" en el Panel Comenzar
    //Es el único que recibe un int, mientras el otro setCambiarString() maneja tipo String
    public void setCambiarString(int letra, int posicion) {

        // posicion must be a filled index of nuevoCirculo (0-10).
        nuevoCirculo[posicion].setCambiarString(convertirIntegerEnString(letra));
        repaint();
    }

    //Modifica el atributo letra del objeto Circulo en la array nuevoCirculo[posicion]
    public void setCambiarLetra(String letra, int posicion) {
        nuevoCirculo[posicion].setCambiarString(letra);
        repaint();
    }
    
    //Cambia el texto que muestra la palabra a adivinar, con su definición
    public void setTexto(int posicion, String palabra, String definicion){
        // Clearing before appending leaves only the new definition. palabraRAE is replaced with a
        // new Texto rather than edited.
        lectura.setText(null);
        palabraRAE = new Texto(palabra, 36, 300, 320, almacenColor.blanco(), "bold");
        lectura.append(definicion);
        repaint();
    }
        
}
