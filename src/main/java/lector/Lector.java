/*
 * Returns one line of a letter's definitions text, read first from a remote URL and, if that read
 * throws IOException, from a same-named resource beside this class. Callers must call setURL and
 * then setLinea before leerURL, since both the sources and the wanted line are stored in fields.
 */
package lector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Lector {

    URL url, fichero;
    private int linea;

    public Lector() throws MalformedURLException {

    }

    public String leerURL() throws IOException {

        String texto = "";
        int i = 0;

        try {

            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8));
            String brRead, temp = "";
            while ((brRead = in.readLine()) != null) {
                // linea is 1-based while i counts from 0, so linea 3 keeps the third line; a linea
                // of 0 or less, or past the end, returns an empty string.
                if (i == linea - 1) {
                    temp += (brRead + "\n");
                }
                i++;
            }
            in.close();
            texto = temp;

        } catch (IOException e) {
            // Any IOException from the URL, including one mid-read, restarts the count from 0 on
            // the local resource.
            System.err.println("Su conexión no permite leer URL, se procederá a leer el fichero interno.");
            i = 0;
            BufferedReader in = new BufferedReader(new InputStreamReader(fichero.openStream(), StandardCharsets.UTF_8));
            String brRead, temp = "";
            while ((brRead = in.readLine()) != null) {
                if (i == linea - 1) {
                    temp += (brRead + "\n");

                }
                i++;
            }
            in.close();
            texto = temp;
        }

        return texto;
    }

    public void setLinea(int linea) {
        this.linea = linea;
    }

    public void setURL(String letra) throws MalformedURLException {
        url = new URL("https://definiciones.example/portfolio/descargas/pasapalabra/definiciones/" + letra + ".txt");
        fichero = getClass().getResource(letra + ".txt");
    }
}
