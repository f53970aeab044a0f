import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;

/** A modal dialog owned by the window that holds its parent. */
class ConvenientDialog extends Dialog
{
  ConvenientDialog(Component parent, String title)
  {
    // Document-modal: it blocks its owner's windows but not an unowned ThrowableFrame.
    super(windowOf(parent), title, Dialog.ModalityType.DOCUMENT_MODAL) ;
  }

  static Window
      windowOf(Component c)
  {
    while (!(c instanceof Window))
      c = c.getParent() ;
    return (Window) c ;
  }

  static void
      p(Object o)
  {
    System.out.println(o) ;
  }

  /** Adds a centred button that closes this dialog, then shows it. */
  void
      showWithCloseButton(String label)
  {
    RowPanel row = new RowPanel(10) ;
    Button btn = new Button(label) ;
    btn.addActionListener(evt -> dispose()) ;
    row.add(btn) ;
    add(row) ;
    pack() ;
    setLocationRelativeTo(getOwner()) ;
    setVisible(true) ;
  }
}
