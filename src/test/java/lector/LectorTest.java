/*
 * Checks that Lector returns one line from the file its url points to, counting from 1 and ending
 * in a newline. When that url cannot be read, it falls back to its fichero, and a line past the
 * end gives an empty string.
 */
package lector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LectorTest {

    @Test
    void readsTheAskedLineFromTheWebAddress(@TempDir Path carpeta) throws Exception {
        Path remoto = carpeta.resolve("B.txt");
        Files.write(remoto, List.of("uno", "dos", "tres"), StandardCharsets.UTF_8);
        Lector lector = new Lector();
        lector.setURL("B");
        // Points url at the temp file after setURL, so the read goes to the three lines written
        // above.
        lector.url = remoto.toUri().toURL();

        lector.setLinea(2);
        assertEquals("dos\n", lector.leerURL());
        lector.setLinea(4);
        assertEquals("", lector.leerURL());
    }

    @Test
    void fallsBackToTheBundledFileWhenTheAddressFails() throws Exception {
        Lector lector = new Lector();
        lector.setURL("Ñ");
        lector.url = new File("no-existe/Ñ.txt").toURI().toURL();
        List<String> lineas = Files.readAllLines(Path.of(lector.fichero.toURI()), StandardCharsets.UTF_8);

        lector.setLinea(3);
        assertEquals(lineas.get(2) + "\n", lector.leerURL());
        lector.setLinea(lineas.size() + 1);
        assertEquals("", lector.leerURL());
    }
}
