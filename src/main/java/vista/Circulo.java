package vista;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import norvilor.Fuente;

public class Circulo {

    Color color;
    Fuente fuente;
    public int x, y, dx;
    char tipo;
    String letra;
    int numero, numeroValor;
    private int //Desplazamiento del Panel para escribir la -LETRA-
            desplazamientoLabelLetraX, desplazamientoLabelLetraY,
            sizeLetraLabelNumero, //Tamaño de la letra del texto
            desplazamientoX, desplazamientoY, grosorCirculo, //Coordenadas del Panel para pintar el -CIRCULO- de fondo
            grosorLetra, //Coordenadas del Panel para pintar el -BORDE DE LA LETRA-
            numeroConvertido; //Valor que el usuario modifica y se guarda tal cual se escribe

    //Clase "Circulo" hace la función de crear los Círculos del Panel Comenzar y el círculo central de Introducir Nombres.
    //El constructor de la clase solo guarda las variables requeridas para crear cada círculo.
    //La opción "tipo" decide cómo se pinta el círculo en el método paint().
    public Circulo(int x, int y, Color color, String letra, char tipo) {
        this.x = x;
        this.y = y;
        this.color = color;
        this.letra = letra;
        this.tipo = tipo;
        fuente = new Fuente();
    }

    //La opción "tipo" hará variar todo el comportamiento de este método. A continuación algunas variables explicativas:
    public void paint(Graphics g) {
        // The layout fields keep their values between calls. 'C' sets only the text size and
        // grosorLetra, so dx, grosorCirculo and the offsets stay at 0 unless already set, and the
        // ovals below have zero size.
        switch (tipo) {
            case 'A'://Círculos de Palabras
                desplazamientoX = -5;
                desplazamientoY = -5;
                grosorCirculo = 10;
                grosorLetra = 2;
                dx = 140;
                sizeLetraLabelNumero = 72;
                desplazamientoLabelLetraX = 3;
                desplazamientoLabelLetraY = 5;
                break;

            case 'B'://Círculos del rosco/Letras
                desplazamientoX = -4;
                desplazamientoY = -4;
                grosorCirculo = 8;
                grosorLetra = 2;
                dx = 120;
                sizeLetraLabelNumero = 60;
                desplazamientoLabelLetraX = 3;
                desplazamientoLabelLetraY = 5;
                break;

            case 'C'://Temporizador
                sizeLetraLabelNumero = 38;
                grosorLetra = 2;
                break;

            case 'D'://Círculo del Panel PedirInfo
                desplazamientoX = -5;
                desplazamientoY = -5;
                grosorCirculo = 10;
                grosorLetra = 2;
                dx = 200;
                sizeLetraLabelNumero = 112;
                desplazamientoLabelLetraX = 3;
                desplazamientoLabelLetraY = 5;
                // == compares references, so these per-letter nudges apply when letra is the same
                // interned literal. A string built at run time with the same text keeps the
                // default offsets.
                if (letra == "A") {
                    desplazamientoLabelLetraX = 1;
                    desplazamientoLabelLetraY = 2;
                }
                if (letra == "B") {
                    desplazamientoLabelLetraX = 2;
                }
                if (letra == "D") {
                    desplazamientoLabelLetraX = 2;
                }
                if (letra == "F") {
                    desplazamientoLabelLetraX = 1;
                }
                if (letra == "H") {
                    desplazamientoLabelLetraX = 1;
                }
                if (letra == "I") {
                    desplazamientoLabelLetraX = 2;
                }
                if (letra == "Ñ") {
                    desplazamientoLabelLetraX = 2;
                    desplazamientoLabelLetraY = 4;
                }
                if (letra == "O") {
                    desplazamientoLabelLetraX = 1;
                }
                break;

            case 'L'://Letras originales supérfluas en el ROSCO
                desplazamientoX = -1;
                desplazamientoY = -1;
                grosorCirculo = 2;
                grosorLetra = 1;
                dx = 50;
                sizeLetraLabelNumero = 32;
                desplazamientoLabelLetraX = 1;
                desplazamientoLabelLetraY = 2;
                // For "A" these values equal the 'L' defaults set above.
                if (letra == "A") {
                    desplazamientoLabelLetraX = 1;
                    desplazamientoLabelLetraY = 2;
                }
                if (letra == "B") {
                    desplazamientoLabelLetraX = 2;
                }
                if (letra == "D") {
                    desplazamientoLabelLetraX = 2;
                }
                if (letra == "F") {
                    desplazamientoLabelLetraX = 1;
                }
                if (letra == "H") {
                    desplazamientoLabelLetraX = 1;
                }
                if (letra == "I") {
                    desplazamientoLabelLetraX = 2;
                }
                if (letra == "Ñ") {
                    desplazamientoLabelLetraX = 2;
                    desplazamientoLabelLetraY = 4;
                }
                if (letra == "O") {
                    desplazamientoLabelLetraX = 1;
                }
                break;

            case 'N'://Círculo de Introducir Número
                // parseInt throws NumberFormatException unless letra is a whole number, so an 'N'
                // circle must hold digits (optionally signed).
                numeroConvertido = Integer.parseInt(letra); //El valor que el usuario introdujo, se guarda tal cual.
                desplazamientoX = -5;
                desplazamientoY = -5;
                grosorCirculo = 10;
                grosorLetra = 2;
                dx = 140;
                sizeLetraLabelNumero = 72;
                desplazamientoLabelLetraX = 3;
                desplazamientoLabelLetraY = 5;
                
                break;

            default:
                break;
        }
        // The white disc is wider by grosorCirculo and shifted by half of it, which leaves a white
        // ring. For 'A': x-5 with width 150 around a 140 disc at x gives 5 px on each side.
        g.setColor(Color.WHITE);
        g.fillOval(x + desplazamientoX, y + desplazamientoY, dx + grosorCirculo, dx + grosorCirculo); //Círculos pequeños o grandes en el blíster
        
        g.setColor(color);
        g.fillOval(x, y, dx, dx);
        // 'L' and 'C' get no black outline.
        if (tipo!='L' && tipo!='C'){ //Lineas para los círculos A, B, D y N
        g.setColor(Color.BLACK);
        g.drawOval(x, y, dx, dx);
        }
        if (tipo!='C') {//Cualquier círculo que no sea el temporizador ingresa
            // The first pass is a shadow shifted down-right by grosorLetra, drawn in the current
            // colour. That is black after the outline, or the circle's own colour for 'L'. The
            // white pass on top stays at the plain offset.
            dibujarYCentrarTexto(g, letra, x + desplazamientoLabelLetraX + grosorLetra, y + desplazamientoLabelLetraY + grosorLetra, dx, dx);
            g.setColor(Color.WHITE);
            dibujarYCentrarTexto(g, letra, x + desplazamientoLabelLetraX, y + desplazamientoLabelLetraY, dx, dx);
        }
        if (tipo == 'C') {//Botón(Círculo) del contador
            g.setColor(Color.BLACK);
            // The timer text is centred in a 100x60 box that starts 20 px right of x and 60 px
            // above y, with the same shadow-then-white order.
            dibujarYCentrarTexto(g, letra, x + 20 + grosorLetra, y - 60 + grosorLetra, 100, 60);
            g.setColor(Color.WHITE);
            dibujarYCentrarTexto(g, letra, x + 20, y - 60, 100, 60);
        }

    }

    //Este método permite que todos los textos de los Círculos queden centrados.
    //El círculo es un cuadrado de width y height, por eso se centra en el dx.
    //Esto se compara con el tamaño que ocupa una letra, así se puede concluir la posición del X e Y del texto
    public void dibujarYCentrarTexto(Graphics g, String letra, int x, int y, int width, int height) {
        // The Acto Bold font is reloaded at sizeLetraLabelNumero on every call.
        g.setFont(fuente.nuevaFuente(fuente.actobold, Font.PLAIN, sizeLetraLabelNumero));
        // Calcula las dimensiones del texto
        FontMetrics fm = g.getFontMetrics(g.getFont());
        // The bounds height spans ascent, descent and leading of the current font.
        Rectangle2D rect = fm.getStringBounds(letra, g);
        int textHeight = (int) rect.getHeight();
        int textWidth = (int) rect.getWidth();

        // Calcula la posición X e Y para centrarlo
        int textX = x + (width - textWidth) / 2;
        // drawString takes the baseline, so the ascent is added to the box's top edge. Example:
        // width 140 and textWidth 40 give textX = x + 50.
        int textY = y + (height - textHeight) / 2 + fm.getAscent();

        // Dibuja el texto centrado
        g.drawString(letra, textX, textY);
    }

    //Cuando el usuario interactúa con los componentes se modifica la variable "color" y la variable "String letra".
    public void setColor(Color color) {
        this.color = color;
    }

    public void setCambiarString(String letra) {

        this.letra = letra;

    }

}
