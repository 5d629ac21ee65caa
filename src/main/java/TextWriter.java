import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import javax.swing.JOptionPane;

class TextWriter extends Panel implements KeyListener,ActionListener
{
  String message="";
  String FileName="";
  char key;
  int keycode;
  boolean fileset=false;
  Panel p1=new Panel();
  Panel p2=new Panel();
  Panel p3=new Panel();
  TextField Fin=new TextField("",20);
  TextArea Input=new TextArea("",8,50);
  Button Set=new Button("Set File Name");
  Button Save=new Button("Save");
  Button Closer=new Button("Close");
  SaveFile Saver=new SaveFile();

  TextWriter()
  {

    p1.setLayout(new GridLayout(1,1));
    p1.add(Fin);
    p1.add(Set);
    Fin.addKeyListener(this);
    Set.addActionListener(this);

    p2.setLayout(new GridLayout(1,1));
    p2.add(Input);
    Input.addKeyListener(this);
    Input.setVisible(false);

    p3.setLayout(new GridLayout(1,1));
    p3.add(Save);
    p3.add(Closer);
    Save.addActionListener(this);
    Closer.addActionListener(this);
    Save.setVisible(false);
    
    
    setLayout(new GridBagLayout());
    GridBagConstraints c=new GridBagConstraints();
    c.gridx=0;
    c.gridy=0;
    add(p1,c);
    c.gridy++;
    add(p2,c);
    c.gridy++;
    add(p3,c);
  }

  public void keyTyped(KeyEvent event)
  {
    if(fileset)
      {
	key=event.getKeyChar();
	keycode=key;
	// Backspace is handled by keyPressed. Enter's '\n' is kept, and with
	// keyPressed's '\n' it forms the two-character line break.
	if(keycode != KeyEvent.VK_BACK_SPACE)
	  message+=key;
      }
    else if(!fileset)
      {
	key=event.getKeyChar();
	keycode=key;
	if(keycode != KeyEvent.VK_BACK_SPACE)
	  FileName+=key;
      }
  }
  public void keyPressed(KeyEvent event)
  {
    keycode=event.getKeyCode();
    if(fileset)
      {
	// keyTyped appends a second '\n' for the same Enter press.
	if(keycode == KeyEvent.VK_ENTER)
	  message+='\n';
	else if(keycode == KeyEvent.VK_BACK_SPACE && message.length() > 0)
	  {
	    // A line break occupies two characters in the message
	    if(message.charAt(message.length()-1) == '\n')
	      message=message.substring(0,message.length()-2);
	    else
	      message=message.substring(0,message.length()-1);
	  }
      }
    else if(!fileset && (keycode == KeyEvent.VK_BACK_SPACE && FileName.length() > 0))
      FileName=FileName.substring(0,FileName.length()-1);
  }
  public void keyReleased(KeyEvent event)
  {
    keycode=24;
  }
  public void actionPerformed(ActionEvent event)
  {
    // Buttons report their label as the action command, so any other command here comes from Set
    // File Name.
    if(event.getActionCommand().equals("Save"))
      {
	try
	  {
	    // Save what the area shows, with each line break stored twice as SaveFile reads it.
	    message=Input.getText().replace("\n","\n\n");
	    Saver.WriteFile(message,FileName);
	  }
	catch(IOException IOE)
	  {
	    JOptionPane.showMessageDialog(this,IOE.getMessage(),"Not saved",JOptionPane.ERROR_MESSAGE);
	  }
      }
    else if(event.getActionCommand().equals("Close"))
      {
	System.exit(0);
      }
    else
      {
	// The name is what Fin shows now. From here on, keystrokes go to message, and Fin's are
	// no longer heard.
	FileName=Fin.getText();
	fileset=true;
	Input.setVisible(true);
	Save.setVisible(true);
	Fin.removeKeyListener(this);
	Set.setVisible(false);
      }
  }
}
