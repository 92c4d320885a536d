/*
 * Loads an OpenType font resource relative to this class on every call, creates it as
 * TRUETYPE_FONT, and returns a copy derived to the requested style and point size. The public
 * fields are the resource names of the Acto weights.
 */
package norvilor;

import java.awt.Font;
import java.io.InputStream;

public class Fuente {

    Font fuente = null;
    public String actolight = "Acto-Light.otf";
    public String actomedium = "Acto-Medium.otf";
    public String actobold = "Acto-Bold.otf";
    public String actosemibold = "Acto-SemiBold.otf";
    public String actoextrabold = "Acto-ExtraBold.otf";

    public Font nuevaFuente(String nombre, int estilo, float size) {

        try {
            InputStream is = getClass().getResourceAsStream(nombre);
            fuente = Font.createFont(Font.TRUETYPE_FONT, is);
            is.close();
        } catch (Exception e) {
            System.out.println("No se cargó la Fuente.");
        }

        return fuente.deriveFont(estilo, size);
    }
}
