/*
 * Shows the EULA.txt resource, read as UTF-8, in a read-only scrolling text area that takes any
 * added height, with a Close button below.
 */
import java.awt.Component;
import java.awt.TextArea;
import java.util.Scanner;

/** The End-User License Agreement, read-only, from the resource EULA.txt. */
class EULADialog extends ConvenientDialog
{
  EULADialog(Component parent)
  {
    super(parent, "End-User License Agreement") ;
    setLayout(new ColumnLayout(10, 10)) ;
    // \\A matches only at the start of input, so next() returns the whole file as one token.
    String text = new Scanner(getClass().getResourceAsStream("EULA.txt"), "UTF-8")
        .useDelimiter("\\A").next() ;
    TextArea ta = new TextArea(text, 15, 60, TextArea.SCROLLBARS_VERTICAL_ONLY) ;
    ta.setEditable(false) ;
    add("Squishy", ta) ;
    showWithCloseButton("Close") ;
  }
}
