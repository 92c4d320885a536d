/*
 * Plays a game through key presses on the reader's window, after Partida.comenzar has opened it
 * for Ana and Luis with the clock frozen, so time passes only on segundo(). The tests expect Enter
 * to start or resume a turn, 3 correct, 2 wrong, 4 pasapalabra, 5 pause and 1 to show the word
 * again. E and W switch players between turns, and 9 resets. Each effect is read from the roscos'
 * fields and the reader panel's slots.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TecladoTest {

    static final int ENTER = KeyEvent.VK_ENTER, UNO = KeyEvent.VK_1, DOS = KeyEvent.VK_2,
            TRES = KeyEvent.VK_3, CUATRO = KeyEvent.VK_4, CINCO = KeyEvent.VK_5, NUEVE = KeyEvent.VK_9;

    Partida partida;
    Principal principal;
    Comenzar lector;
    AlmacenColor colores = new AlmacenColor(null);

    @BeforeEach
    void comenzar() throws Exception {
        partida = new Partida();
        principal = partida.principal;
        lector = principal.comenzar;
        partida.comenzar("Ana", "Luis");
    }

    @AfterEach
    void cerrar() throws Exception {
        partida.cerrar();
    }

    /**
     * As these tests read the slots: 4*i to 4*i+3 hold player i's seconds, correct, wrong and
     * unanswered counts, 8 and 9 the nicknames, and 10 the current letter.
     */
    String slot(int posicion) {
        return lector.nuevoCirculo[posicion].letra;
    }

    void assertLetra(Rosco rosco, int lugar, int estado, java.awt.Color color) {
        // check holds each letter's state: 3 correct, 2 wrong, 4 passed, 1 waiting to be asked.
        assertEquals(estado, rosco.check[lugar], rosco.letras[lugar]);
        assertEquals(color, rosco.nuevoCirculo[lugar].color, rosco.letras[lugar]);
    }

    /**
     * The panel must show the letter, word and definition at lugar, with that letter's circle in
     * the parpadeo colour.
     */
    void assertLectorEn(Rosco rosco, int lugar) throws Exception {
        assertEquals(lugar, rosco.lugar);
        assertEquals(rosco.letras[lugar], slot(10));
        assertEquals(rosco.palabra[lugar], partida.palabraMostrada());
        assertEquals(rosco.definicion[lugar], lector.lectura.getText());
        assertEquals(colores.parpadeo(), rosco.nuevoCirculo[lugar].color);
    }

    @Test
    void enterStartsATurnAndEachTickTakesASecondOff() throws Exception {
        Rosco rosco = partida.rosco(0);
        partida.tecla(ENTER);
        assertTrue(principal.timer.isRunning());
        assertLectorEn(rosco, 0);
        assertFalse(partida.palabraMostrada().isBlank());

        // One tick takes 180 to 179 on the rosco and in slot 0, while slot 4, the other player's
        // clock, stays at 180.
        partida.segundo();
        assertEquals(179, rosco.segundos);
        assertEquals(179, rosco.getCambiarSegundos());
        assertEquals("179", slot(0));
        assertEquals("180", slot(4));
    }

    @Test
    void correctMovesOnWhileWrongAndPasapalabraStopTheClock() throws Exception {
        Rosco rosco = partida.rosco(0);
        partida.tecla(ENTER);

        // A correct answer puts 1 in slot 1, drops the unanswered count from 25 to 24 and moves on
        // to letter 1 with the clock running.
        partida.tecla(TRES);
        assertLetra(rosco, 0, 3, colores.verde());
        assertEquals(1, rosco.correctas);
        assertEquals(1, rosco.getCambiarCorrectas());
        assertEquals("1", slot(1));
        assertEquals("24", slot(3));
        assertTrue(principal.timer.isRunning());
        assertLectorEn(rosco, 1);

        // A wrong answer stops the clock and the next 3 is ignored until Enter resumes at the
        // following letter.
        partida.tecla(DOS);
        assertLetra(rosco, 1, 2, colores.rosado());
        assertEquals(1, rosco.incorrectas);
        assertEquals("1", slot(2));
        assertEquals("23", slot(3));
        assertFalse(principal.timer.isRunning());
        partida.tecla(TRES);
        assertEquals(1, rosco.correctas);

        partida.tecla(ENTER);
        assertLectorEn(rosco, 2);
        // Pasapalabra keeps the unanswered count at 23, clears the definition and stops the clock.
        partida.tecla(CUATRO);
        assertLetra(rosco, 2, 4, colores.naranjo());
        assertEquals("23", slot(3));
        assertEquals("", lector.lectura.getText());
        assertFalse(principal.timer.isRunning());

        partida.tecla(ENTER);
        assertTrue(principal.timer.isRunning());
        assertLectorEn(rosco, 3);
    }

    @Test
    void pauseAndShowingTheWordAgainLeaveOnlyEnterOpen() throws Exception {
        Rosco rosco = partida.rosco(0);
        partida.tecla(ENTER);

        // Pause stops the clock and ignores 3 and 4, so letter 0 stays in state 1.
        partida.tecla(CINCO);
        assertFalse(principal.timer.isRunning());
        partida.tecla(TRES);
        partida.tecla(CUATRO);
        assertLetra(rosco, 0, 1, colores.parpadeo());

        partida.tecla(ENTER);
        assertTrue(principal.timer.isRunning());
        // Showing the word again keeps letter 0 current but blocks 3 and 2 until Enter.
        partida.tecla(UNO);
        assertLectorEn(rosco, 0);
        partida.tecla(TRES);
        partida.tecla(DOS);
        assertEquals(0, rosco.correctas + rosco.incorrectas);

        partida.tecla(ENTER);
        partida.tecla(TRES);
        assertLetra(rosco, 0, 3, colores.verde());
    }

    @Test
    void enterAtTheEndOfTheRoundBringsThePendingLettersBack() throws Exception {
        Rosco rosco = partida.rosco(0);
        // Letter 0 is passed, 1 to 23 answered and 24 passed. Enter at the end of the round sets
        // both back to state 1, with 24 in azul, and resumes at letter 0; answering it jumps
        // straight to 24.
        partida.tecla(ENTER);
        partida.tecla(CUATRO);
        partida.tecla(ENTER);
        for (int i = 1; i < 24; i++) {
            partida.tecla(TRES);
        }
        partida.tecla(CUATRO);
        assertLetra(rosco, 24, 4, colores.naranjo());

        partida.tecla(ENTER);
        assertLetra(rosco, 24, 1, colores.azul());
        assertEquals(1, rosco.check[0]);
        assertTrue(principal.timer.isRunning());
        assertLectorEn(rosco, 0);

        partida.tecla(TRES);
        assertLectorEn(rosco, 24);
    }

    @Test
    void passingTheLastPendingLetterBringsItBackOnEnter() throws Exception {
        Rosco rosco = partida.rosco(0);
        partida.tecla(ENTER);
        // With only letter 3 passed, the last answer brings the reader back to it without Enter;
        // passing it again and pressing Enter asks it once more.
        for (int i = 0; i < 25; i++) {
            partida.tecla(i == 3 ? CUATRO : TRES);
            if (i == 3) {
                partida.tecla(ENTER);
            }
        }
        assertLectorEn(rosco, 3);

        partida.tecla(CUATRO);
        partida.tecla(ENTER);
        assertLetra(rosco, 3, 1, colores.parpadeo());
        assertLectorEn(rosco, 3);
        partida.tecla(TRES);
        assertEquals(25, rosco.correctas);
    }

    @Test
    void wAndESwitchPlayersOnlyBetweenTurns() throws Exception {
        partida.tecla(ENTER);
        // E during a running turn is ignored; after the wrong answer on 2 it shows rosco 1 and
        // turns the panel azul.
        partida.tecla(KeyEvent.VK_E);
        assertTrue(partida.rosco(0).isVisible());
        partida.tecla(DOS);

        partida.tecla(KeyEvent.VK_E);
        Rosco rosco = partida.rosco(1);
        assertTrue(rosco.isVisible());
        assertFalse(partida.rosco(0).isVisible());
        assertEquals(colores.azul(), lector.getBackground());
        partida.tecla(ENTER);
        assertLectorEn(rosco, 0);
        partida.segundo();
        // Rosco 1's tick and answer land in slots 4 to 7, while slots 0 to 3 keep player 0's
        // values.
        partida.tecla(TRES);
        assertEquals(179, rosco.segundos);
        assertEquals("179", slot(4));
        assertEquals("1", slot(5));
        assertEquals("24", slot(7));
        assertEquals("180", slot(0));
        assertEquals("0", slot(1));
        assertEquals("24", slot(3));

        partida.tecla(DOS);
        // W goes back to rosco 0, turns the panel naranjo and finds it at letter 1, after its
        // wrong answer on letter 0.
        partida.tecla(KeyEvent.VK_W);
        assertTrue(partida.rosco(0).isVisible());
        assertFalse(rosco.isVisible());
        assertEquals(colores.naranjo(), lector.getBackground());
        assertEquals(1, partida.rosco(0).lugar);
    }

    @Test
    void nineResetsBothRoscos() throws Exception {
        Rosco anterior = partida.rosco(0);
        partida.tecla(ENTER);
        partida.segundo();
        partida.tecla(TRES);
        partida.tecla(DOS);
        partida.tecla(KeyEvent.VK_E);

        // 9 stops the clock and builds new roscos, each at 180 seconds, no answers, 25 unanswered
        // and letter 0, keeping the nicknames and showing player 0 first.
        partida.tecla(NUEVE);
        assertFalse(principal.timer.isRunning());
        assertNotSame(anterior, partida.rosco(0));
        for (int i = 0; i < 2; i++) {
            Rosco rosco = partida.rosco(i);
            assertEquals(180, rosco.getCambiarSegundos());
            assertEquals(0, rosco.getCambiarCorrectas());
            assertEquals(0, rosco.lugar);
            assertEquals("180", slot(4 * i));
            assertEquals("0", slot(4 * i + 1));
            assertEquals("0", slot(4 * i + 2));
            assertEquals("25", slot(4 * i + 3));
        }
        assertEquals("Ana", partida.rosco(0).icons.jugador);
        assertEquals("Luis", partida.rosco(1).icons.jugador);
        assertTrue(partida.rosco(0).isVisible());
        assertFalse(partida.rosco(1).isVisible());
        assertEquals(colores.naranjo(), lector.getBackground());
        assertEquals("A", slot(10));
    }

    @Test
    void theGameEndsWhenAllLettersAreAnswered() throws Exception {
        Rosco rosco = partida.rosco(0);
        partida.tecla(ENTER);
        for (int i = 0; i < 25; i++) {
            partida.tecla(TRES);
        }
        assertEquals(25, rosco.correctas);
        assertFalse(principal.timer.isRunning());
        // With all 25 letters answered, Enter and 2 change nothing.
        partida.tecla(ENTER);
        partida.tecla(DOS);
        assertFalse(principal.timer.isRunning());
        assertEquals(0, rosco.incorrectas);

        // The other player's game ends on a wrong answer to Z; the reader panel keeps Z.
        partida.tecla(KeyEvent.VK_E);
        Rosco segundo = partida.rosco(1);
        partida.tecla(ENTER);
        for (int i = 0; i < 24; i++) {
            partida.tecla(TRES);
        }
        partida.tecla(DOS);
        partida.tecla(ENTER);
        assertEquals(25, segundo.correctas + segundo.incorrectas);
        assertEquals("Z", slot(10));
    }

    @Test
    void theGameEndsWhenTheTimeRunsOut() throws Exception {
        Rosco rosco = partida.rosco(0);
        partida.tecla(ENTER);
        // With one second left, a single tick reaches 0 and ends the game, so 3 and Enter count
        // nothing.
        rosco.segundos = 1;
        partida.segundo();
        assertEquals("0", slot(0));
        assertFalse(principal.timer.isRunning());
        partida.tecla(TRES);
        partida.tecla(ENTER);
        assertEquals(0, rosco.correctas);
        assertFalse(principal.timer.isRunning());
    }
}
