/*
 * Options screen: a title and a single image-only button on a purple panel. Clicking the button
 * switches the app back to the pedirInfo panel by toggling visibility of panels held by Principal.
 */
package vista;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import norvilor.Fuente;

public class Opciones extends JPanel implements ActionListener {

    AlmacenColor almacenColor;
    Principal principal;
    Fuente fuente;
    Texto titulo;
    JButton atras;
    ImageIcon iconoCorrecto;

    public Opciones(AlmacenColor almacenColor, Principal principal) {
        this.almacenColor = almacenColor;
        this.principal = principal;

        fuente = new Fuente();
        titulo = new Texto("Opciones", 48, 75, 80, almacenColor.blanco(), "medium");

        atras = new JButton();
        atras.setBounds(1120, 540, 80, 80);
        atras.setOpaque(false);
        // Turning off opacity, fill and border leaves only the icon visible on the button.
        atras.setContentAreaFilled(false);
        atras.setBorderPainted(false);
        iconoCorrecto = new ImageIcon(getClass().getResource("/images/botonCorrecto.png"));
        atras.setIcon(iconoCorrecto);
        add(atras);
        atras.addActionListener(this);
        
        setBackground(almacenColor.morado());
        // With a null layout the button keeps its setBounds position; a layout manager would place
        // and size it itself.
        setLayout(null);
        setVisible(true);
    }
    
    @Override
    public void paint(Graphics g) {
        super.paint(g);

        titulo.paint(g);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // All four Principal panels must already exist when the button is clicked, since each is
        // reached directly through its field.
        principal.pedirInfo.setVisible(true);
        principal.reglas.setVisible(false);
        principal.opciones.setVisible(false);
        principal.comenzar.setVisible(false);
    }
}
