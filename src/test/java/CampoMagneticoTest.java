import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import org.junit.Test;
import processing.core.PApplet;

public class CampoMagneticoTest
{
final float coda = 5 * 500 / 11f;       //la coda della freccia osservata, sulla griglia
final CampoMagnetico sketch = new CampoMagnetico();

@Test
public void startPointsAwayFromTopLeftCorner() throws Exception
  {
  start();
  expect(0.7071f, 0.7071f);             //il mouse vale (0,0)
  }

@Test
public void movingAndReleasingPointToTheMouse() throws Exception
  {
  start();
  mouse(MOUSE_MOVED, coda + 100, 0);
  expect(1, 0);
  mouse(MOUSE_PRESSED, coda - 100, BUTTON1_DOWN_MASK);
  mouse(MOUSE_RELEASED, coda - 100, 0);
  expect(-1, 0);
  }

@Test
public void pressingAndDraggingPointAwayFromTheMouse() throws Exception
  {
  start();
  mouse(MOUSE_PRESSED, coda + 100, BUTTON1_DOWN_MASK);
  expect(-1, 0);
  mouse(MOUSE_DRAGGED, coda - 100, BUTTON1_DOWN_MASK);
  expect(1, 0);
  }

void start() throws Exception
  {
  PApplet.runSketch(new String[] { "CampoMagnetico" }, sketch);
  waitFrame(1);                         //il frame di setup e il primo draw
  }

//un evento del mouse sulla riga della freccia osservata, poi attende il ridisegno
void mouse(int id, float x, int modifiers) throws Exception
  {
  int frame = sketch.frameCount;
  Component canvas = (Component) sketch.getSurface().getNative();
  canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(), modifiers,
                                      (int) x, (int) coda, 1, false, BUTTON1));
  waitFrame(frame);
  }

void waitFrame(int frame) throws Exception
  {
  for (int i = 0; i < 250 && sketch.frameCount <= frame; i++) Thread.sleep(20);
  }

//la testa è nera davanti alla coda, dietro resta il bianco
void expect(float dx, float dy)
  {
  assertTrue(dark(12 * dx, 12 * dy));
  assertFalse(dark(-12 * dx, -12 * dy));
  }

boolean dark(float dx, float dy)
  {
  return sketch.brightness(sketch.get(Math.round(coda + dx), Math.round(coda + dy))) < 128;
  }
}
