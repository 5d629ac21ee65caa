import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Needs a display (xvfb-run), as AWT components do.
public class WritePadTest
{
  @Rule
  public TemporaryFolder tmp=new TemporaryFolder();
  TextWriter w=new TextWriter();

  // Sends each char to the component's listeners as AWT does: KEY_PRESSED, then KEY_TYPED.
  void type(Component c,String s)
  {
    for(char ch : s.toCharArray())
      {
	for(KeyListener l : c.getKeyListeners())
	  l.keyPressed(new KeyEvent(c,KeyEvent.KEY_PRESSED,0,0,KeyEvent.getExtendedKeyCodeForChar(ch),ch));
	for(KeyListener l : c.getKeyListeners())
	  l.keyTyped(new KeyEvent(c,KeyEvent.KEY_TYPED,0,0,KeyEvent.VK_UNDEFINED,ch));
      }
  }

  void click(Button b)
  {
    for(ActionListener l : b.getActionListeners())
      l.actionPerformed(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getActionCommand()));
  }

  @Test
  public void startHasTitleAndIcon()
  {
    TextFrame f=new TextFrame();
    assertEquals("Write Pad",f.getTitle());
    assertNotNull(f.imurl);
    f.dispose();
  }

  @Test
  public void setNameWriteAndSave() throws Exception
  {
    File out=new File(tmp.getRoot(),"note.txt");
    type(w.Fin,out.getPath()+"x\b");
    click(w.Set);
    assertTrue(w.Input.isVisible() && w.Press.isVisible());
    assertFalse(w.Set.isVisible());
    type(w.Input,"Hello\n\n\bwx\borld");
    click(w.Press);
    String n=System.lineSeparator();
    assertEquals("Hello"+n+"world",Files.readString(out.toPath()));
    type(w.Input,"\nbye");
    click(w.Press);
    assertEquals("Hello"+n+"world"+n+"bye",Files.readString(out.toPath()));
  }

  // The name "" cannot be opened: Save writes nothing and lets no exception out.
  @Test
  public void saveWithEmptyNameGoesOn()
  {
    click(w.Set);
    type(w.Input,"abc");
    click(w.Press);
  }
}
