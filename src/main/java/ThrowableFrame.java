/*
 * Writes a Throwable's stack trace into a string and shows it in its own top-level Frame, titled
 * with the throwable's toString. Closing that frame disposes only it and does not end the program.
 */
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

/** A window showing a Throwable's stack trace; its close box closes it. */
class ThrowableFrame
{
  static void
      display(Throwable t)
  {
    StringWriter sw = new StringWriter() ;
    t.printStackTrace(new PrintWriter(sw)) ;
    Frame f = new Frame(t.toString()) ;
    f.add(new TextArea(sw.toString(), 20, 80)) ;
    f.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        f.dispose() ;
      }
    }) ;
    f.pack() ;
    f.setVisible(true) ;
  }
}
