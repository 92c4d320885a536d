package vista;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * Test helper: opens a Principal under the display, presses its buttons and keys on the event
 * thread, and closes both windows.
 */
class Partida {

    final Principal principal;

    Partida() throws Exception {
        Principal[] p = new Principal[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                p[0] = new Principal();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        principal = p[0];
    }

    /** Presses the nickname screen's button as a mouse press, the way PedirInformacion hears it. */
    void pulsar(Component boton) throws Exception {
        SwingUtilities.invokeAndWait(() -> boton.dispatchEvent(new MouseEvent(boton,
                MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
    }

    /** Sends a key press to the reader's window, where Teclado listens. */
    void tecla(int codigo) throws Exception {
        SwingUtilities.invokeAndWait(() -> principal.dispatchEvent(new KeyEvent(principal,
                KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, codigo, KeyEvent.CHAR_UNDEFINED)));
    }

    /** Leaves the cover, types both nicknames, presses COMENZAR and waits for the reader panel. */
    void comenzar(String jugador1, String jugador2) throws Exception {
        tecla(KeyEvent.VK_ENTER);
        SwingUtilities.invokeAndWait(() -> {
            principal.pedirInfo.jugador1.setText(jugador1);
            principal.pedirInfo.jugador2.setText(jugador2);
        });
        pulsar(principal.pedirInfo.comenzar);
        esperar(() -> principal.comenzar.isVisible());
        for (Rosco rosco : principal.pedirInfo.pantallaRoscos.rosco) {
            rosco.hilo.join();
        }
        // The clock only moves when a test calls segundo().
        principal.timer.setInitialDelay(Integer.MAX_VALUE);
        principal.timer.setDelay(Integer.MAX_VALUE);
    }

    /** One tick of the reader's clock, through its own listener. */
    void segundo() throws Exception {
        SwingUtilities.invokeAndWait(() -> principal.timer.getActionListeners()[0].actionPerformed(null));
    }

    Rosco rosco(int jugador) {
        return principal.pedirInfo.pantallaRoscos.rosco[jugador];
    }

    /** The word the reader panel shows. */
    String palabraMostrada() throws Exception {
        Field texto = Texto.class.getDeclaredField("texto");
        texto.setAccessible(true);
        return (String) texto.get(principal.comenzar.palabraRAE);
    }

    static void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int i = 0; i < 200 && !condicion.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        if (!condicion.getAsBoolean()) {
            throw new AssertionError("condition not met in 10 s");
        }
    }

    void cerrar() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            principal.pedirInfo.tiempo.stop();
            principal.pedirInfo.pantallaRoscos.dispose();
            principal.dispose();
        });
    }
}
