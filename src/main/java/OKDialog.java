import java.awt.Component;

/** A modal message, one line per \n, closed by its OK button. */
class OKDialog extends ConvenientDialog
{
  OKDialog(Component parent, String title, String message)
  {
    super(parent, title) ;
    setLayout(new ColumnLayout(15, 20)) ;
    add(new MultiLineLabel(message, 0)) ;
    showWithCloseButton("OK") ;
  }
}
