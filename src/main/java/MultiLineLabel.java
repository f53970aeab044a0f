import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/** The text's lines one under another, aligned as a Label; the lines take this panel's font and
 * colour. */
class MultiLineLabel extends Panel
{
  MultiLineLabel(String text, int alignment)
  {
    super(new GridLayout(0, 1)) ;
    for (String line : text.split("\n"))
      add(new Label(line, alignment)) ;
  }
}
