/**
 * Starts the editor by building its window, sizing it to fit its panels, and showing it.
 */
class WritePad
{
  public static void main(String[] args)
  {
    TextFrame frame=new TextFrame();
    frame.pack();
    frame.setVisible(true);
  }
}
