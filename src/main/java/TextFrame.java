import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

class TextFrame extends Frame
{
    TextWriter t=new TextWriter();
    /**
     * Field initializers run before the constructor body, so the icon is ready for setIconImage.
     */
    URL imurl=getClass().getResource("Type.jpg");
    Image im=getToolkit().getImage(imurl);
  TextFrame()
  {
    super("Write Pad");
    setIconImage(im);
    add(t);
    // The title bar's close control ends the program, as Close does.
    addWindowListener(new WindowAdapter()
      {
	public void windowClosing(WindowEvent event)
	{
	  System.exit(0);
	}
      });
  }
}
