import processing.core.PApplet;

/***
 * CAMPO MAGNETICO ESTERNO
 * una griglia di frecce orientate rispetto alla posizione del mouse:
 * senza tasti premuti le frecce puntano in un verso,
 * tenendo premuto un tasto del mouse il verso si inverte
 * 
 ***/

public class CampoMagnetico extends PApplet
{
final int numero = 10;

float lato;                           //variabile per lo spazio tra le linee
float lato_2;                         //metà di lato
float x_pos[], y_pos[];               //array contenente le posizioni dei punti nei quali verranno tracciate le linee
float x_c, y_c;                       //variabile per la posizione dei punti della coda
float x_m, y_m;                       //variabile per il mouse
float x_d, y_d;                       //variabili per l'orientamento della testa
float angolo;                         //variabile per l'angolo
boolean tasto;                        //variabile le cui condizioni modificano il verso di rotazione

public void settings()
  {
  size(500, 500);                  //dimensioni finestra
  }

public void setup()
  {
  size(500, 500);                  //dimensioni finestra
  frameRate(30);                    //30 frame al secondo
  smooth();                             //antialising
  stroke(0);                            //colore del punto
  fill(0, 255, 255);                    //colore del riempimento
  strokeWeight(2);                      //peso del punto
  
  // With a width of 500 and 10 arrows per row, lato is about 45.45, so points run from 45.45 to
  // 454.5 with equal margins. Width alone sets both axes, so the grid assumes a square window.
  lato = width/(float)(numero+1);       //lo spazio tra le frecce
  // Arrows are half the spacing long, about 22.7 pixels here, so neighbouring arrows never touch.
  lato_2 = lato/2;                      //la lunghezza delle frecce
  
  x_pos = new float[numero];        // assegna la dimensione della lista delle posizioni x
  y_pos = new float[numero];        // assegna la dimensione della lista delle posizioni y
  
  for (int i = 1; i <= numero; i++) 
    {
    x_pos[i-1] = i * lato;        // posizione degli i punti
    y_pos[i-1] = i * lato;
    }
  
  // Draw runs once at start, when tasto is still false, and afterwards only through redraw() in
  // the mouse handlers.
  noLoop();                             //non itera
  }

public void mouseMoved() 
 {
 tasto = true;                          //mouse in movimento
 redraw();                              //ridisegna il tutto
 }
 
public void mouseReleased() 
 { 
 tasto = true;                          //mouse rilasciato
 redraw();                              //ridisegna il tutto
 }
 
public void mouseDragged() 
 {
 tasto = false;                            //mouse è stato premuto
 redraw();                              //ridisegna il tutto
 } 

public void mousePressed() 
 {
 tasto = false;                            //mouse è stato premuto
 redraw();                              //ridisegna il tutto
 }

public void draw()
  {
  background(255);                      //sfondo opaco
  
  x_m = mouseX;                         //posizione orizzontale del mouse
  y_m = mouseY;                         //posizione verticale del mouse
  
  // The origin moves to the mouse, so subtracting the mouse position puts each tail back on its
  // fixed grid point.
  translate(x_m, y_m);                  //identifica il punto di gravità all'interno della griglia
 
  for(int i = 0; i < numero; i++)
    { 
    for(int i2 = 0; i2 < numero; i2++)
      {
      x_c = x_pos[i]-x_m;                         //coda = valore fisso
      y_c = y_pos[i2]-y_m;                        //coda  = valore fisso
  
      ellipse(x_c, y_c, 6, 6);                   //la coda
  
      // The tail offset is also the vector from mouse to point, so atan2 gives the direction away
      // from the mouse.
      angolo = atan2(y_c, x_c);                  //angolo = il punto gravita verso il centro del mouse
  
      if(tasto == true)
        {
        angolo = angolo+PI;                      //se nessun tasto è premuto gira nel verso opposto
        }
  
      x_d = lato_2 * cos(angolo);                //posizione della testa x
      y_d = lato_2 * sin(angolo);                //posizione della testa y
  
      line(x_c, y_c, x_c+x_d, y_c+y_d);
      }
    }
  }
  
static public void main(String[] passedArgs) {
    PApplet.main(new String[] { "--bgcolor=#F0F0F0", "CampoMagnetico" });
  }
}
