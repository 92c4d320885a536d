/*
 * Checks the word lists each Rosco draws from. For each of the 25 letters, the bundled list file
 * must alternate word and definition lines with no blank line. Each of both players' roscos must
 * hold a word from that list with the definition from the line after it, and the two players must
 * get different words.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import lector.Lector;

class RoscoTest {

    static List<String> lista(String letra) throws Exception {
        return Files.readAllLines(Path.of(Lector.class.getResource(letra + ".txt").toURI()),
                StandardCharsets.UTF_8);
    }

    @Test
    void eachListHoldsTwoLinesPerWordThatRoscoDraws() throws Exception {
        Partida partida = new Partida();
        Rosco rosco = partida.principal.pedirInfo.pantallaRoscos.rosco[0];
        partida.cerrar();
        for (int i = 0; i < 25; i++) {
            List<String> lineas = lista(rosco.letras[i]);
            // Two lines per word: the word at an even index, its definition on the next line.
            assertEquals(2 * rosco.cantPalabras[i], lineas.size(), rosco.letras[i]);
            assertFalse(lineas.stream().anyMatch(String::isBlank), rosco.letras[i]);
        }
    }

    @Test
    void bothRoscosDrawAWordAndDefinitionPerLetterAndNeverTheSameWord() throws Exception {
        Partida partida = new Partida();
        Rosco[] roscos = partida.principal.pedirInfo.pantallaRoscos.rosco;
        partida.cerrar();
        // The words are read only after both rosco threads have ended.
        roscos[0].hilo.join();
        roscos[1].hilo.join();
        for (int i = 0; i < 25; i++) {
            List<String> lineas = lista(roscos[0].letras[i]);
            List<String> palabras = new ArrayList<>();
            for (int j = 0; j < lineas.size(); j += 2) {
                palabras.add(lineas.get(j));
            }
            for (Rosco rosco : roscos) {
                String palabra = rosco.palabra[i].strip();
                assertTrue(palabras.contains(palabra), palabra);
                // indexOf finds the first line equal to the word, and its definition is expected
                // on the line right after, both compared stripped.
                assertEquals(lineas.get(lineas.indexOf(palabra) + 1), rosco.definicion[i].strip());
            }
            assertNotEquals(roscos[0].palabra[i], roscos[1].palabra[i]);
        }
    }
}
