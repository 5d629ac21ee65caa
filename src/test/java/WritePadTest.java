import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Needs a display (xvfb-run), as AWT components do.
public class WritePadTest
{
  @Rule
  public TemporaryFolder tmp=new TemporaryFolder();
  TextFrame f=new TextFrame();
  TextWriter w=f.t;

  // As WritePad.main does; key events reach the listeners only once the frame is showing.
  @Before
  public void show()
  {
    f.pack();
    f.setVisible(true);
  }

  @After
  public void dispose()
  {
    f.dispose();
  }

  // Types each char as AWT does, KEY_PRESSED then KEY_TYPED on the event thread, so both the
  // listeners and the component's own text see it.
  void type(Component c,String s) throws Exception
  {
    for(char ch : s.toCharArray())
      EventQueue.invokeAndWait(()->
	{
	  c.dispatchEvent(new KeyEvent(c,KeyEvent.KEY_PRESSED,0,0,KeyEvent.getExtendedKeyCodeForChar(ch),ch));
	  c.dispatchEvent(new KeyEvent(c,KeyEvent.KEY_TYPED,0,0,KeyEvent.VK_UNDEFINED,ch));
	});
  }

  void click(Button b)
  {
    for(ActionListener l : b.getActionListeners())
      l.actionPerformed(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getActionCommand()));
  }

  @Test
  public void startHasTitleAndIcon()
  {
    assertEquals("Write Pad",f.getTitle());
    assertNotNull(f.imurl);
  }

  @Test(timeout=10000)
  public void setNameWriteAndSave() throws Exception
  {
    File out=new File(tmp.getRoot(),"note.txt");
    // Enter and Delete don't change what the field shows, nor the name.
    type(w.Fin,out.getPath()+"x\b\n\u007f");
    click(w.Set);
    assertTrue(w.Input.isVisible() && w.Save.isVisible());
    assertFalse(w.Set.isVisible());
    type(w.Input,"Hello\n\n\bwx\borld");
    click(w.Save);
    String n=System.lineSeparator();
    assertEquals("Hello"+n+"world",Files.readString(out.toPath()));
    // Typed with the caret moved to the start, it is saved where the area shows it.
    w.Input.setCaretPosition(0);
    type(w.Input,"Oh ");
    click(w.Save);
    assertEquals("Oh Hello"+n+"world",Files.readString(out.toPath()));
  }

  // The name "" cannot be opened: Save shows the error in a dialog.
  @Test(timeout=10000)
  public void saveWithEmptyNameShowsError() throws Exception
  {
    click(w.Set);
    type(w.Input,"abc");
    EventQueue.invokeLater(()->click(w.Save));
    Dialog d=null;
    while(d == null)
      for(Window x : Window.getWindows())
	if(x instanceof Dialog && x.isShowing())
	  d=(Dialog) x;
    d.dispose();
  }
}
