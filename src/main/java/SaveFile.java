import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

class SaveFile
{
  // Each line break in the text is stored as two '\n' characters,
  // so both are consumed when writing a single platform newline.
  void WriteFile(String text,String filename) throws IOException
  {
    // FileWriter truncates any existing file with this name.
    BufferedWriter writer=new BufferedWriter(new FileWriter(filename));
    while(text.length() > 0)
      {
	if(text.charAt(0) == '\n')
	  {
	    writer.newLine();
	    // Skips both stored newline characters, so each Enter press becomes one line break in the
	    // file.
	    text=text.substring(2, text.length());
	  }
	else
	  {
	    writer.write(text.charAt(0));
	    text=text.substring(1, text.length());
	  }
      }
    writer.close();
  }
}
