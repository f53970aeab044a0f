/*
 * Collects a first name, last name, company, pro-level choice and key code, and passes them to
 * bb.verifyTerm when Register is pressed. The constructor builds the form, makes the dialog the
 * listener for both buttons and shows it, so creating the dialog is enough to display it.
 * actionPerformed rejects blank names before any verification and reports each outcome in an
 * OKDialog. On success it has bb enable its pro menu items and then disposes the dialog.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RegistrationDialog extends ConvenientDialog
    implements ActionListener
{
  BBase bb ;

  TextField tfFirstName ;
  TextField tfLastName ;
  TextField tfCompany ;
  TextField tfKeyCode ;
  Checkbox cbIsPro ;
  Button btnRegister ;
  Button btnCancel ;

  public void
      actionPerformed(
          final ActionEvent evt)
  {
    try{
      if (evt.getSource() == btnCancel)
      {
        dispose();
      } else if (evt.getSource() == btnRegister)
      {
        String keyCode = tfKeyCode.getText() ;
        // Names are trimmed only for this blank check; verifyTerm receives the untrimmed text, so
        // leading or trailing spaces still reach it.
        if (tfFirstName.getText().trim().equals(""))
        {
          new OKDialog(this, "Blank", "The first name may not be blank.") ;
        } else if (tfLastName.getText().trim().equals(""))
        {
          new OKDialog(this, "Blank", "The last name may not be blank") ;
        } else if (bb.verifyTerm(tfFirstName.getText(), tfLastName.getText(),
            tfCompany.getText(), cbIsPro.getState(), keyCode))
        {
          // once registered, the cancel button becomes a Close button
          btnCancel.setLabel("Close") ;
          new OKDialog(this, "Registered",
              "The registration was performed.") ;
          bb.setProMenuItems() ; // set up the pro level stuff
          dispose() ; // turn off dialog for final time if registered
        } else
        {
          // Reached only when both names are non-blank and verifyTerm returned false, so the
          // dialog stays open for another attempt.
          new OKDialog(this, "Key Code Mismatch",
              "The key code does not match the name.\n"
              + "The registration was not performed.") ;
        }
      }
    }
    catch (Throwable e)
    {
      // Catching Throwable shows any failure from verifyTerm or the dialogs in a ThrowableFrame
      // instead of letting it escape the event handler.
      ThrowableFrame.display(e) ;
    }
  }

  RegistrationDialog(BBase bb)
  {
    super(bb, "Product Registration") ;
    this.bb = bb ;
    setLayout(new ColumnLayout(15, 20)) ;
    add(new MultiLineLabel(
        "To register this copy of BoilerBase, see:\n"
            + "http://www.vendor.example" + "\n"
            + "Where you provide your name and recieve a\n"
            + "key code. Enter both below and click Register.",
        Label.LEFT)) ;

    // The text under the "Registered to:" heading is the property file path from bb; it is drawn
    // in bold dark red to set it apart from the instructions.
    String registree
        = "Registered to:\n" + bb.getPropertyFilePath() ;
    MultiLineLabel mll = new MultiLineLabel(
        registree,
        Label.LEFT) ;
    mll.setFont(new Font("Arial", Font.BOLD, 12)) ;
    mll.setForeground(Color.red.darker()) ;
    add(mll) ;

    Panel formPanel = new Panel() ;
    // Components go in label/input pairs, and an empty Label comes before the checkbox so that the
    // pairing holds through the last row.
    formPanel.setLayout(new FlexibleGridLayout(2, 0, 3)) ;

    formPanel.add(new Label("First Name:")) ;
    formPanel.add("FillX StretchX", tfFirstName = new TextField(24)) ;

    formPanel.add(new Label("Last Name:")) ;
    formPanel.add("FillX", tfLastName = new TextField(24)) ;

    formPanel.add(new Label("Company:")) ;
    formPanel.add("FillX", tfCompany = new TextField(24)) ;

    formPanel.add(new Label("")) ;
    formPanel.add(cbIsPro = new Checkbox("Pro Level Features")) ;

    formPanel.add(new Label("Key Code:")) ;
    formPanel.add("FillX", tfKeyCode = new TextField(24)) ;

    p("formPanel=" + formPanel) ;
    add("Squishy", formPanel) ;

    RowPanel row = new RowPanel(10) ;
    row.add(btnRegister = new Button("Register")) ;
    row.add(btnCancel = new Button("Cancel")) ;
    add(row) ;

    // Both buttons route to this dialog's actionPerformed, which tells them apart by comparing the
    // event source.
    btnRegister.addActionListener(this) ;
    btnCancel.addActionListener(this) ;

    setResizable(true) ;
    // pack sizes the dialog from the preferred sizes of the form before it is made visible.
    pack() ;
    setVisible(true) ;
  }
}
