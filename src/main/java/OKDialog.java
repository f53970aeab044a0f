import java.awt.Component;
import java.awt.Label;

/** A modal message, one line per \n, closed by its OK button. */
class OKDialog extends ConvenientDialog
{
  OKDialog(Component parent, String title, String message)
  {
    super(parent, title) ;
    setLayout(new ColumnLayout(15, 20)) ;
    add(new MultiLineLabel(message, Label.LEFT)) ;
    showWithCloseButton("OK") ;
  }
}
