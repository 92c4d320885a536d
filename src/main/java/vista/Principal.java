package vista;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.Timer;

import norvilor.Fuente;

/** Ventana principal, de ella se hacen las instancias de los demas
 *	paneles para que se vean en esta ventana. */

public class Principal extends JFrame{
	
	/**************************************************************/
	/* Primeras declaraciones de constructores, vectort, paneles. */
	/**************************************************************/
	
	// Variables constructores.
	AlmacenColor almacenColor;
	Color color;
	Teclado teclado;
	Fuente fuente;
	Timer timer;
	
	// Dimension del escritorio.
	Dimension dim;
	// Panel personalizado para todas las pantallas.
	Panel todo;
	// Paneles, pantallas de la aplicacion.
	Portada portada;
	PedirInformacion pedirInfo;
	Reglas reglas;
	Opciones opciones;
	Comenzar comenzar;
	Rosco rosco;
	
	// Posiciones para las palabras.
	int[]palabras = new int[25];
	Ajustes ajustes;
	
	// Declaramos el número de total de roscos, y letras.
	private final int totalRoscos = 2;
	private final int total = 25;
	private final int segundosOriginal = 180;
	
	// Segundos del rosco en juego.
	private int segundos;
	/**
	 * Index of the rosco in play, 0 or 1. Every handler reads and writes only rosco[banderaRosco],
	 * and the Comenzar counter slots shift by 4 for rosco 1.
	 */
	private int banderaRosco = 0;
	private boolean banderaInicial = false;
	private boolean banderaPrimera = false;
	/**
	 * A banderaTecla flag set to true blocks its key, because keyPressed only accepts a key while
	 * its flag is false. Keys 1 to 5 and 9 start blocked, so only Enter, W, E and Escape work
	 * until a turn begins.
	 */
	private boolean banderaTecla1 = true;
	private boolean banderaTecla2 = true;
	private boolean banderaTecla3 = true;
	private boolean banderaTecla4 = true;
	private boolean banderaTecla5 = true;
	private boolean banderaTecla9 = true;
	private boolean banderaPrimeraVuelta = false;
	
	public String[] jugador;
	private boolean banderaTeclaEnter = false;
	
	// Implementaciones de teclado y evento del contador.
	public Principal() throws IOException{
		
		dim = Toolkit.getDefaultToolkit().getScreenSize();
		// The last slot holds 25*2*2 = 100.
		palabras[24] = total*2*2;
		
		// Configuracion del panel.
		todo = new Panel();
		// CardLayout shows one card at a time, and portada, added first, is the one on screen.
		todo.setLayout(new CardLayout());
		// Implementaciones del teclado y totales de fuentes.
		teclado = new Teclado(this);
		fuente = new Fuente();
		jugador = new String[totalRoscos];
		
		// Instanciar objetos para las pantallas.
		almacenColor = new AlmacenColor(color);
		ajustes = new Ajustes();
		portada = new Portada(almacenColor,this);
		pedirInfo = new PedirInformacion(almacenColor,this,timer);
		reglas = new Reglas(almacenColor,this);
		opciones = new Opciones(almacenColor,this);
		comenzar = new Comenzar(almacenColor,fuente);
		
		// Reads from the rosco built inside pedirInfo, so pedirInfo has to be created first.
		segundos = pedirInfo.pantallaRoscos.rosco[banderaRosco].getSegundosEnJuego();
		// Fires every 999 ms, and each tick takes one second off the active rosco. It is started
		// by Enter, not here.
		timer = new Timer(999, new EventoTimer());
		pedirInfo.setVisible(false);
		reglas.setVisible(false);
		opciones.setVisible(false);
		comenzar.setVisible(false);
		
		todo.add(portada);
		todo.add(pedirInfo);
		todo.add(reglas);
		todo.add(opciones);
		todo.add(comenzar);
		
		add(todo);
		
		// Especificamos implementaciones del Jframe.
		componenteFundamental();
	}
	
	/***********************************************************/
	/* Métodos necesarios para llenar el espacio del Jframe.   */
	/* Ya que podemos leer aqui las dimensiones de la ventana. */
	/***********************************************************/
	
	// Método para implementacion de elementos definidos de la interfaz.
	public void componenteFundamental(){
		// Icono.
		Image icon = Toolkit.getDefaultToolkit().
			getImage(getClass().getResource("/images/pasapalabra.png"));
		setIconImage(icon);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setResizable(true);
		setTitle("elRosco | Panel del Lector");
		setSize(1280,720);
		setVisible(true);
		// Centres the window on the screen using the 1280x720 size set just before.
		setLocationRelativeTo(null);
		// Evento para redimensionar ventana.
		addComponentListener(new ComponentAdapter(){
			
			public void componentResized(ComponentEvent e){
				
			}
		});
	}
	
	// Métodos para redimensionar la pantalla.
	public int getRedimensionPantallaX(){
		// Until the frame has a size getWidth is 0, so the size given to setSize is returned
		// instead.
		if(getWidth()!=0)
			return getWidth();
		return 1280;
	}

	public int getRedimensionPantallaY(){
		if(getHeight()!=0)
			return getHeight();
		return 720;
	}

	/****************************************************************/
	/* Metodo reescrito, pinta los circulos del panel Comenzar.     */
	/****************************************************************/
	
	// Metodos reescritos para pintar.
	@Override
	public void paint(Graphics g){
		// The circles are drawn after super.paint so they land on top of the child panels.
		// comenzar.nuevoCirculo needs at least 8 entries.
		super.paint(g);
		
		for (int i = 0;i<8;i++){
			comenzar.nuevoCirculo[i].paint(g);
		}
	}
	
	/****************************************************************/
	/* Método segunda vuelta, recorre el vector de letras y vuelve  */
	/* las pendientes (= 4) a estado = 1 pintadas de azul, guarda   */
	/* la primera pendiente y la posicion tras la ultima.           */
	/****************************************************************/
	
	//Método para buscar todas las letras a 4, y cambiarle color.
	public void segundaVuelta(){
		
		// Pending letters carry state 4 (pasapalabra) and go back to state 1 in blue. Example:
		// states 4 at 3, 7 and 20 give primera=3, ultima=21 and lugar=3. If no 4 is found, primera
		// and ultima keep their previous values.
		for(int i=0;i<total;i++){
			// Si es la primera letra pendiente.
			if(pedirInfo.pantallaRoscos.rosco[banderaRosco].check[i]==4&&!banderaPrimera){
				pedirInfo.pantallaRoscos.rosco[banderaRosco].setCambiarCheck(i,1,almacenColor.azul());
				pedirInfo.pantallaRoscos.rosco[banderaRosco].primera=i;
				pedirInfo.pantallaRoscos.rosco[banderaRosco].ultima=i+1;
				banderaPrimera=!banderaPrimera;
				// Si es la ultima letra pendiente.
			}else if(pedirInfo.pantallaRoscos.rosco[banderaRosco].check[i]==4){
				pedirInfo.pantallaRoscos.rosco[banderaRosco].setCambiarCheck(i,1,almacenColor.azul());
				pedirInfo.pantallaRoscos.rosco[banderaRosco].ultima=i+1;
			}
		}
		
		// Igualamos las letras para confirmar el cambio.
		pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar=pedirInfo.pantallaRoscos.rosco[banderaRosco].primera;
		// Reset so the next call again treats its first pending letter as primera.
		banderaPrimera=false;
	}
	
	/*****************************************************************/
	/* Método recorrer pendientes, avanza desde la letra actual hasta*/
	/* la siguiente letra con estado = 1, o hasta la ultima.         */
	/*****************************************************************/
			
	// Método recorrido de la letra, comparación de palabras pendientes.
	public void recorrerPendientes(){
			
		// total is one past the last letter (indices 0 to 24), so lugar wraps to the start.
		if(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar==total)
			pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar=0;
		
		// Letters that are not in state 1 are shown and skipped. The loop stops on the first state
		// 1 or when lugar reaches ultima.
		while(pedirInfo.pantallaRoscos.rosco[banderaRosco].
				check[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar]!=1){
			comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].
					letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);
			
			pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar++;
			if(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar==pedirInfo.pantallaRoscos.rosco[banderaRosco].ultima)
				break;
		}
	}
	
	/**********************************************************************/
	/* Método Se acabó el juego. Paramos el contador y se inhabilita el   */
	/* teclado para las respuestas.                                       */
	/**********************************************************************/
		
	// Método para terminar juego.
	public void terminoElJuego(){
		
		timer.stop();
		System.out.println(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar);
		comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].
				letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);
		
		// Se cierran todas las teclas.
		banderaTecla1 = true;
		banderaTecla2 = true;
		banderaTecla3 = true;
		banderaTecla4 = true;
		banderaTecla9 = false;
		banderaTeclaEnter = false;
		
	}
	
	/**************************************************************/
	/* Creamos un escuchador de teclado y despues lo sobrecargamos */
	/**************************************************************/
	
	// Implementacion del teclado.
	private class Teclado implements KeyListener{
		
		Principal prin;
		
		public Teclado(Principal prin){
			
			this.prin = prin;
			
			// These calls act on the enclosing Principal, so the frame hears the keystrokes, and
			// setFocusable lets it take keyboard focus.
			addKeyListener(this);
			setFocusable(true);
		}
		
		/**
		 * Only keyPressed does any work. Before handling the key it moves the rosco on: it ends
		 * the game once all 25 letters are answered, starts a second round when Enter is pressed
		 * at ultima, and otherwise moves lugar to the next pending letter.
		 */
		public void keyTyped(KeyEvent e){
			
		}
		
		// Sobrecarga del metodo presionado.
		public void keyPressed(KeyEvent e){
			
			// Codigo de la tecla presionada.
			int presionada = e.getKeyCode();
			
			// Si es la ultima letra, mientras el usuario apreta una tecla...
			if(pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas+pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas==total)
				terminoElJuego();
			else if(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar==pedirInfo.pantallaRoscos.rosco[banderaRosco].ultima&&presionada==KeyEvent.VK_ENTER)
				segundaVuelta();
			
			else if(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar!=pedirInfo.pantallaRoscos.rosco[banderaRosco].ultima)
				recorrerPendientes();
			
			// Tecla 1: muestra la palabra y la definicion.
			if((presionada==KeyEvent.VK_1||presionada==KeyEvent.VK_NUMPAD1)&&!banderaTecla1&&pedirInfo.pantallaRoscos.rosco[banderaRosco].getCambiarSegundos()!=0&&pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas+pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas!=total){
				
				// Showing the word closes every other key and leaves only Enter open.
				banderaTecla1 = true;
				banderaTecla2 = true;
				banderaTecla3 = true;
				banderaTecla4 = true;
				banderaTecla5 = true;
				banderaTecla9 = true;
				banderaTeclaEnter = false;
				
				comenzar.setTexto(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar,pedirInfo.pantallaRoscos.rosco[banderaRosco].
						palabra[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],pedirInfo.pantallaRoscos.rosco[banderaRosco].
						definicion[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar]);
				
				// Tecla 2: respuesta incorrecta.
			}else if((presionada==KeyEvent.VK_2||presionada==KeyEvent.VK_NUMPAD2)&&!banderaTecla2&&pedirInfo.pantallaRoscos.rosco[banderaRosco].getCambiarSegundos()!=0&&pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas+pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas!=total){
				
				// A wrong answer gets state 2 in pink and stops the timer. After it only 9, Enter,
				// W and E stay open.
				timer.stop();
				pedirInfo.pantallaRoscos.rosco[banderaRosco].setCambiarCheck(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar,2,almacenColor.rosado());
				
				// When this was the last letter left, lugar stays on it so it remains a valid index.
				if(pedirInfo.pantallaRoscos.rosco[banderaRosco].pendientes!=1)
					pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar++;
				
				pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas++;
				pedirInfo.pantallaRoscos.rosco[banderaRosco].pendientes--;
				
				if(banderaRosco==0)
					comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas,2);
				else
					comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas,6);
				
				banderaTecla1 = true;
				banderaTecla2 = true;
				banderaTecla3 = true;
				banderaTecla4 = true;
				banderaTecla5 = true;
				banderaTecla9 = false;
				banderaTeclaEnter = false;
				
				if(banderaRosco==0)
					comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].pendientes,3);
				else
					comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].pendientes,7);

				
				// Tecla 3: respuesta correcta.
			}else if((presionada==KeyEvent.VK_3||presionada==KeyEvent.VK_NUMPAD3)&&!banderaTecla3&&pedirInfo.pantallaRoscos.rosco[banderaRosco].getCambiarSegundos()!=0&&pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas+pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas!=total){
				
				// Wraps lugar from 25 to the next pending letter before it is marked.
				if(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar==total)
					recorrerPendientes();
				
				pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas++;
				pedirInfo.pantallaRoscos.rosco[banderaRosco].pendientes--;
				
				pedirInfo.pantallaRoscos.rosco[banderaRosco].setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas,false);
				pedirInfo.pantallaRoscos.rosco[banderaRosco].setCambiarCheck(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar,3,almacenColor.verde());
						
				// With nothing pending, lugar stays on the letter just marked so it remains a
				// valid index.
				if(pedirInfo.pantallaRoscos.rosco[banderaRosco].pendientes!=0)
					pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar++;
				
				// After a correct answer the timer keeps running and the same rosco continues. The
				// game ends, a second round starts at ultima, or the next pending letter blinks.
				if(pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas+pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas==total){
					terminoElJuego();
						
				}else if(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar==pedirInfo.pantallaRoscos.rosco[banderaRosco].ultima){
					segundaVuelta();
						
					pedirInfo.pantallaRoscos.rosco[banderaRosco].parpadearLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].primera);
				}else{
					recorrerPendientes();
						
					pedirInfo.pantallaRoscos.rosco[banderaRosco].parpadearLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar);
				}
				
				if(banderaRosco==0)
					comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas,1);
				else
					comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas,5);
				
				// Keys 2 to 5 and 9 are open for the next answer, while 1 and Enter are closed.
				banderaTecla1 = true;
				banderaTecla2 = false;
				banderaTecla3 = false;
				banderaTecla4 = false;
				banderaTecla5 = false;
				banderaTecla9 = false;
				banderaTeclaEnter = true;
				
				if(banderaRosco==0){
					comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].pendientes,3);
					comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);
				}else{
					comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].pendientes,7);
					comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);
				}
				
				comenzar.setTexto(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar,pedirInfo.pantallaRoscos.rosco[banderaRosco].
						palabra[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],pedirInfo.pantallaRoscos.rosco[banderaRosco].
						definicion[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar]);
				
				repaint();
				
				// Tecla 4: pasapalabra.
			}else if((presionada==KeyEvent.VK_4||presionada==KeyEvent.VK_NUMPAD4)&&!banderaTecla4&&pedirInfo.pantallaRoscos.rosco[banderaRosco].getCambiarSegundos()!=0&&pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas+pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas!=total){
				
				// Pasapalabra gets state 4 in orange and clears the reading text. segundaVuelta
				// later turns these 4s back into 1s.
				timer.stop();
				pedirInfo.pantallaRoscos.rosco[banderaRosco].setCambiarCheck(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar,4,almacenColor.naranjo());
				
				comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);
				comenzar.lectura.setText(null);
				comenzar.palabraRAE = new Texto("",36,300,320,almacenColor.blanco(),"bold");
				
				banderaTecla1 = true;
				banderaTecla2 = true;
				banderaTecla3 = true;
				banderaTecla4 = true;
				banderaTecla5 = true;
				banderaTecla9 = false;
				banderaTeclaEnter = false;
				
				repaint();
				
				pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar++;
				
				// Tecla 5: detiene el contador.
			}else if((presionada==KeyEvent.VK_5||presionada==KeyEvent.VK_NUMPAD5)&&!banderaTecla5&&pedirInfo.pantallaRoscos.rosco[banderaRosco].getCambiarSegundos()!=0&&pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas+pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas!=total){
				
				// Pauses the turn, and only 9, Enter, W and E stay open.
				timer.stop();
				
				banderaTecla1 = true;
				banderaTecla2 = true;
				banderaTecla3 = true;
				banderaTecla4 = true;
				banderaTecla5 = true;
				banderaTecla9 = false;
				banderaTeclaEnter = false;
				
				// Tecla 9: reinicia ambos roscos.
			}else if((presionada==KeyEvent.VK_9||presionada==KeyEvent.VK_NUMPAD9)&&!banderaTecla9){
				// Only the active rosco's checks go back to state 1 here. Both roscos then get 180
				// seconds, zero counts and ultima=25.
				timer.stop();
				
				for(int i=0;i<total;i++){
					pedirInfo.pantallaRoscos.rosco[banderaRosco].setCambiarCheck(i,1,almacenColor.azul());
				}
				
				for(int i=0;i<totalRoscos;i++){
					pedirInfo.pantallaRoscos.rosco[i].setCambiarString(segundosOriginal,true);
					pedirInfo.pantallaRoscos.rosco[i].setCambiarString(0,false);
					segundos = pedirInfo.pantallaRoscos.rosco[i].getCambiarSegundos();
					pedirInfo.pantallaRoscos.rosco[i].correctas = 0;
					pedirInfo.pantallaRoscos.rosco[i].incorrectas = 0;
					pedirInfo.pantallaRoscos.rosco[i].lugar = 0;
					pedirInfo.pantallaRoscos.rosco[i].primera = 0;
					pedirInfo.pantallaRoscos.rosco[i].ultima = total;
				}
				
				// The old roscos leave the container before the new ones are added. Index h pairs
				// with jugador[h], and h+1 is passed as the rosco's number.
				pedirInfo.pantallaRoscos.roscos.remove(pedirInfo.pantallaRoscos.rosco[0]);
				pedirInfo.pantallaRoscos.roscos.remove(pedirInfo.pantallaRoscos.rosco[1]);
				
				for(int h=0;h<totalRoscos;h++){
					try {
						pedirInfo.pantallaRoscos.rosco[h] = new Rosco(almacenColor,timer,jugador[h],h+1,prin);
						pedirInfo.pantallaRoscos.roscos.add(pedirInfo.pantallaRoscos.rosco[h]);
					} catch (IOException e1) {
					}
				}
				
				// Slots 0 to 3 show rosco 0 (seconds, correct, wrong, pending) and slots 4 to 7
				// show rosco 1.
				comenzar.setCambiarString(segundosOriginal,0);
				comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[0].correctas,1);
				comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[0].incorrectas,2);
				comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[0].pendientes,3);
				comenzar.setCambiarString(segundosOriginal,4);
				comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[1].correctas,5);
				comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[1].incorrectas,6);
				comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[1].pendientes,7);
				
				pedirInfo.pantallaRoscos.rosco[0].setVisible(true);
				pedirInfo.pantallaRoscos.rosco[1].setVisible(false);
				
				comenzar.setBackground(almacenColor.naranjo());
				comenzar.imagen.setBandera(1);
				banderaRosco = 0;
				
				repaint();
				
				comenzar.lectura.setText(null);
				comenzar.palabraRAE = new Texto("",36,300,320,almacenColor.blanco(),"bold");
				comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);

				banderaPrimera = false;
				banderaTecla1 = true;
				banderaTecla2 = true;
				banderaTecla3 = true;
				banderaTecla4 = true;
				banderaTecla5 = true;
				banderaTecla9 = false;
				banderaTeclaEnter = false;
				
			}else if((presionada==KeyEvent.VK_ENTER)&&!banderaTeclaEnter&&pedirInfo.pantallaRoscos.rosco[banderaRosco].getCambiarSegundos()!=0&&pedirInfo.pantallaRoscos.rosco[banderaRosco].correctas+pedirInfo.pantallaRoscos.rosco[banderaRosco].incorrectas!=total){
				// The first accepted Enter only sets banderaInicial and leaves the cover for the
				// nickname screen. The timer starts from the second Enter on.
				if(banderaInicial){
					
					timer.start();
					pedirInfo.pantallaRoscos.rosco[banderaRosco].parpadearLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar);
					
					comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);
					comenzar.setTexto(pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar,pedirInfo.pantallaRoscos.rosco[banderaRosco].
							palabra[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],pedirInfo.pantallaRoscos.rosco[banderaRosco].
							definicion[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar]);
					
					banderaTecla1 = false;
					banderaTecla2 = false;
					banderaTecla3 = false;
					banderaTecla4 = false;
					banderaTecla5 = false;
					banderaTecla9 = false;
					banderaTeclaEnter = true;
				}else{
					banderaTeclaEnter = false;
					banderaInicial = true;
					portada.setVisible(false);
					pedirInfo.setVisible(true);
				}
			}else if((presionada==KeyEvent.VK_W)&&!banderaTeclaEnter&&!timer.isRunning()){
				
				// W and E switch roscos only while Enter is open and the clock is stopped, that is,
				// between turns. W shows rosco 0 on orange and E shows rosco 1 on blue.
				pedirInfo.pantallaRoscos.rosco[1].setVisible(false);
				pedirInfo.pantallaRoscos.rosco[0].setVisible(true);
				
				banderaRosco = 0;
				
				comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);
				comenzar.setBackground(almacenColor.naranjo());
				comenzar.lectura.setText(null);
				comenzar.palabraRAE = new Texto("",36,300,320,almacenColor.blanco(),"bold");
				comenzar.imagen.setBandera(1);
				
			}else if((presionada==KeyEvent.VK_E)&&!banderaTeclaEnter&&!timer.isRunning()){
				
				pedirInfo.pantallaRoscos.rosco[0].setVisible(false);
				pedirInfo.pantallaRoscos.rosco[1].setVisible(true);
				
				banderaRosco = 1;
				
				comenzar.setCambiarLetra(pedirInfo.pantallaRoscos.rosco[banderaRosco].letras[pedirInfo.pantallaRoscos.rosco[banderaRosco].lugar],10);
				comenzar.setBackground(almacenColor.azul());
				comenzar.lectura.setText(null);
				comenzar.palabraRAE = new Texto("",36,300,320,almacenColor.blanco(),"bold");
				comenzar.imagen.setBandera(0);
				
			}else if(presionada == KeyEvent.VK_ESCAPE){
				System.exit(0);
			}
		}
		
		public void keyReleased(KeyEvent e){
			
		}
		
	}
	
	// Evento del cronometro, descuenta un segundo en cada tick.
	private class EventoTimer implements ActionListener{
		
		public void actionPerformed(ActionEvent e){
			
			// Only the active rosco counts down. At 0, terminoElJuego stops the timer.
			pedirInfo.pantallaRoscos.rosco[banderaRosco].segundos--;
			pedirInfo.pantallaRoscos.rosco[banderaRosco].setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].segundos,true);
			if(banderaRosco==0)
				comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].segundos,0);
			else
				comenzar.setCambiarString(pedirInfo.pantallaRoscos.rosco[banderaRosco].segundos,4);
			
			repaint();
			
			if(pedirInfo.pantallaRoscos.rosco[banderaRosco].segundos==0)
				terminoElJuego();
			
		}
		
	}

	public int convertirStringEnInteger(String palabra){
		// Throws NumberFormatException when palabra is null or not a decimal int.
		return Integer.parseInt(palabra);
	}

	public String convertirIntegerEnString(int numero){
		return String.valueOf(numero);
	}

}
