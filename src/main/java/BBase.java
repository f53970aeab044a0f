/*
 * Builds the main window, whose Help menu offers Register..., which opens a RegistrationDialog
 * owned by this frame. main constructs the frame and puts the trial agreement up over it, and only
 * then shows the frame; the test finds the frame still hidden while the agreement is up.
 * verifyTerm hands the licence check to KeyCodeService, and setProMenuItems disables Register.
 */
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

/** The main window; main shows the trial agreement before it. */
class BBase extends Frame
    implements ActionListener
{
  MenuItem miRegister ;

  BBase()
  {
    super("BBase") ;
    Menu menu = new Menu("Help") ;
    menu.add(miRegister = new MenuItem("Register...")) ;
    miRegister.addActionListener(this) ;
    setMenuBar(new MenuBar()) ;
    getMenuBar().add(menu) ;
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Closing the main window ends the whole program.
        System.exit(0) ;
      }
    }) ;
    setSize(400, 300) ;
  }

  public void
      actionPerformed(
          ActionEvent evt)
  {
    new RegistrationDialog(this) ;
  }

  String
      getPropertyFilePath()
  {
    // Resolves to BBase.properties directly inside the user's home directory, as in
    // <home>/BBase.properties.
    return new File(System.getProperty("user.home"), "BBase.properties").getPath() ;
  }

  /** The licence check: the vendor's key service says whether keyCode was issued for these. */
  boolean
      verifyTerm(String firstName, String lastName, String company, boolean isPro,
          String keyCode)
  {
    return KeyCodeService.verify(firstName, lastName, company, isPro, keyCode) ;
  }

  void
      setProMenuItems()
  {
    miRegister.setEnabled(false) ;
  }

  public static void
      main(String[] args)
  {
    BBase bb = new BBase() ;
    new TrialAgreementDialog(bb,
        "This copy is not registered.\n"
            + "It may be used for a trial period.") ;
    bb.setVisible(true) ;
  }
}
