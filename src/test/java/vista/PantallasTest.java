/*
 * Drives the reader's window, Principal, through its screens with the Partida helper. It opens on
 * the cover, and Enter leads to the nickname screen. That screen's reglas and opciones buttons
 * open screens whose atras button comes back, and COMENZAR opens the players' window. Each test
 * gets a fresh Principal from abrir, and cerrar stops the nickname screen's timer and disposes
 * both windows, so nothing carries over to the next test.
 */
package vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PantallasTest {

    Partida partida;
    Principal principal;

    @BeforeEach
    void abrir() throws Exception {
        partida = new Partida();
        principal = partida.principal;
    }

    @AfterEach
    void cerrar() throws Exception {
        partida.cerrar();
    }

    @Test
    void startsTheReadersWindowOnTheCover() {
        assertTrue(principal.isShowing());
        assertEquals("elRosco | Panel del Lector", principal.getTitle());
        assertEquals(1280, principal.getWidth());
        assertTrue(principal.portada.isVisible());
        assertFalse(principal.pedirInfo.isVisible());
    }

    @Test
    void enterOnTheCoverShowsTheNicknamesFromAjustes() throws Exception {
        partida.tecla(KeyEvent.VK_ENTER);
        assertFalse(principal.portada.isVisible());
        assertTrue(principal.pedirInfo.isVisible());
        assertEquals("J1", principal.pedirInfo.getJugador1());
        assertEquals("J2", principal.pedirInfo.getJugador2());
    }

    @Test
    void reglasShowsTheRulesAndItsButtonReturns() throws Exception {
        partida.tecla(KeyEvent.VK_ENTER);
        // pulsar sends a MOUSE_PRESSED event rather than doClick, matching how the nickname screen
        // listens to its buttons; the atras buttons below are clicked with doClick instead.
        partida.pulsar(principal.pedirInfo.reglas);
        assertTrue(principal.reglas.isVisible());
        assertFalse(principal.pedirInfo.isVisible());
        assertTrue(principal.reglas.lectura.getText().contains("180 segundos"));
        // The mouse wheel over the wrapped text scrolls it.
        javax.swing.SwingUtilities.invokeAndWait(() -> principal.reglas.lectura.dispatchEvent(
                new java.awt.event.MouseWheelEvent(principal.reglas.lectura, java.awt.event.MouseEvent.MOUSE_WHEEL,
                        System.currentTimeMillis(), 0, 10, 10, 0, false,
                        java.awt.event.MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 1)));
        // A positive scroll value shows the wheel event, three units down, moved the text, which
        // needs the rules text to be taller than its viewport.
        assertTrue(principal.reglas.scroll.getVerticalScrollBar().getValue() > 0);

        javax.swing.SwingUtilities.invokeAndWait(principal.reglas.atras::doClick);
        assertTrue(principal.pedirInfo.isVisible());
        assertFalse(principal.reglas.isVisible());
    }

    @Test
    void opcionesShowsTheOptionsAndItsButtonReturns() throws Exception {
        partida.tecla(KeyEvent.VK_ENTER);
        partida.pulsar(principal.pedirInfo.opciones);
        assertTrue(principal.opciones.isVisible());
        assertFalse(principal.pedirInfo.isVisible());

        javax.swing.SwingUtilities.invokeAndWait(principal.opciones.atras::doClick);
        assertTrue(principal.pedirInfo.isVisible());
        assertFalse(principal.opciones.isVisible());
    }

    @Test
    void comenzarOpensThePlayersWindowAndTheReaderPanel() throws Exception {
        // comenzar types both nicknames, presses COMENZAR, waits for the reader panel and joins
        // both Rosco threads, so the checks below see finished roscos.
        partida.comenzar("Ana", "Luis");

        PantallaRoscos pantalla = principal.pedirInfo.pantallaRoscos;
        assertTrue(pantalla.isShowing());
        assertEquals("elRosco | Panel del Jugador", pantalla.getTitle());
        // Only the first player's rosco is shown at the start.
        assertTrue(pantalla.rosco[0].isVisible());
        assertFalse(pantalla.rosco[1].isVisible());
        assertEquals("Ana", pantalla.rosco[0].icons.jugador);
        assertEquals("Luis", pantalla.rosco[1].icons.jugador);

        assertFalse(principal.pedirInfo.isVisible());
        // The reader panel's slots 8 and 9 carry the nicknames, and slots 0 and 4 each player's
        // starting 180 seconds.
        assertEquals("Ana", principal.comenzar.nuevoCirculo[8].letra);
        assertEquals("Luis", principal.comenzar.nuevoCirculo[9].letra);
        assertEquals("Ana", principal.jugador[0]);
        assertEquals("Luis", principal.jugador[1]);
        assertEquals("180", principal.comenzar.nuevoCirculo[0].letra);
        assertEquals("180", principal.comenzar.nuevoCirculo[4].letra);
    }
}
