/*
 * Shows a centered trial agreement dialog that holds the registree text, a read-only suggestions
 * address and three buttons, and it displays itself during construction. I Agree only closes the
 * dialog. Read Agreement opens an EULADialog and leaves this dialog open. Quit closes it and ends
 * the JVM.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TrialAgreementDialog extends ConvenientDialog
    implements ActionListener
{
  Button btnIAgree,
         btnReadEULA,
         btnQuit ;

  TrialAgreementDialog(Component parent, String registree)
  {
    super(parent, "Trial Period Agreement") ;
    setLayout(new ColumnLayout(10, 20)) ;
    MultiLineLabel mll = new MultiLineLabel(
        registree, Label.LEFT) ;
    mll.setFont(new Font("Arial", Font.BOLD, 12)) ;
    mll.setForeground(Color.red.darker()) ;
    add(mll) ;

    add(new MultiLineLabel(
        "Please email us with your\n"
            + "thoughts about BoilerBase at:",
        Label.LEFT)) ;
    TextField tfEMail = new TextField(30) ;
    add(tfEMail) ;
    tfEMail.setEditable(false) ;
    tfEMail.setText("suggestions@vendor.example") ;
    add(new MultiLineLabel(
        "I have read and agree to the\n"
            + "BoilerBase End-User License Agreement.",
        Label.LEFT)) ;

    Panel p = new RowPanel(10) ;
    p.add(btnIAgree = new DefaultButton("I Agree")) ;
    p.add(btnReadEULA = new Button("Read Agreement")) ;
    p.add(btnQuit = new Button("Quit")) ;
    add(p) ;
    btnIAgree.requestFocus() ;
    btnIAgree.addActionListener(this) ;
    btnReadEULA.addActionListener(this) ;
    btnQuit.addActionListener(this) ;
    pack() ;
    // Centering uses the size that pack produced, so it must run after pack. For example, a
    // 1920x1080 screen and a 400x300 dialog give a location of (760, 390).
    Dimension d = getToolkit().getScreenSize() ;
    setLocation( (d.width - getSize().width) / 2,
        (d.height - getSize().height) / 2) ;
    setVisible(true) ;
  }

  public void
      actionPerformed(
          ActionEvent evt)
  {
    if (evt.getSource() == btnIAgree)
    {
      dispose() ;
    } else if (evt.getSource() == btnReadEULA)
    {
      new EULADialog(this) ;
    } else if (evt.getSource() == btnQuit)
    {
      dispose() ;
      // Exit status 0 ends the whole program even though the user declined the agreement.
      System.exit(0) ;
    }
  }
}
