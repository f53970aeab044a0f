/*
 * Drives the real AWT windows from the test thread. It starts or opens dialogs and posts
 * ActionEvents and window events to the system event queue as a user would. It polls for windows
 * by title until they show or close. The tests cover the startup agreement, the EULA shown over
 * it, the registration checks, how the layouts share a resize, and the timing of
 * SimulatedBackgroundThreadManager.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.PrintStream;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;

/** The jobs, then the rules they rest on; needs a display (Xvfb). */
public class BBaseTest
{
  static EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue() ;

  static Window
      window(String title) throws InterruptedException
  {
    // Polls the showing windows up to 100 times, 50 ms apart, which gives a window about five
    // seconds to appear before the AssertionError below.
    for (int i = 0 ; i < 100 ; i++, Thread.sleep(50))
      for (Window w : Window.getWindows())
        if (w.isShowing() && title.equals(w instanceof Dialog ? ((Dialog) w).getTitle()
            : ((Frame) w).getTitle()))
          return w ;
    throw new AssertionError("no window " + title) ;
  }

  /** Presses a button or menu item as a click does. */
  static void
      press(Object source)
  {
    // The event is posted rather than dispatched directly, so listeners run on the event dispatch
    // thread, in order with other queued events.
    queue.postEvent(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "")) ;
  }

  /** Presses the button under a message or the agreement, and waits for it to close. */
  static void
      close(Window w) throws InterruptedException
  {
    // Component 1 is the row of buttons added after the dialog's content, and its component 0 is
    // the button to press.
    press(((Container) w.getComponent(1)).getComponent(0)) ;
    for (int i = 0 ; i < 100 && w.isShowing() ; i++)
      Thread.sleep(50) ;
    assertFalse(w.isShowing()) ;
  }

  static TrialAgreementDialog
      start() throws InterruptedException
  {
    // main blocks while the modal agreement is up, so it runs on its own thread while this thread
    // goes on to find the dialog.
    new Thread(() -> BBase.main(new String[0])).start() ;
    return (TrialAgreementDialog) window("Trial Period Agreement") ;
  }

  static RegistrationDialog
      openRegistration() throws InterruptedException
  {
    press(new BBase().miRegister) ;
    return (RegistrationDialog) window("Product Registration") ;
  }

  /** Presses Register, closes the message titled title, and sees the dialog stay. */
  static void
      register(RegistrationDialog rd, String first, String last, String title)
      throws InterruptedException
  {
    rd.tfFirstName.setText(first) ;
    rd.tfLastName.setText(last) ;
    press(rd.btnRegister) ;
    close(window(title)) ;
    assertTrue(rd.isShowing()) ;
  }

  @Test
  public void startShowsTrialAgreementThenMainWindowOnAgree() throws Exception
  {
    TrialAgreementDialog trial = start() ;
    // the close box is not agreeing
    queue.postEvent(new WindowEvent(trial, WindowEvent.WINDOW_CLOSING)) ;
    Thread.sleep(300) ;
    assertTrue(trial.isShowing()) ;
    assertFalse(trial.getOwner().isShowing()) ;
    press(trial.btnIAgree) ;
    Window bb = window("BBase") ;
    assertFalse(trial.isShowing()) ;
    bb.dispose() ;
  }

  @Test
  public void readAgreementShowsEULAOverTrialAgreement() throws Exception
  {
    TrialAgreementDialog trial = start() ;
    press(trial.btnReadEULA) ;
    Window eula = window("End-User License Agreement") ;
    assertTrue(((TextArea) eula.getComponent(0)).getText()
        .startsWith("End-User License Agreement\n")) ;
    close(eula) ;
    assertTrue(trial.isShowing()) ;
    press(trial.btnIAgree) ;
    window("BBase").dispose() ;
  }

  @Test
  public void registrationWantsBothNamesAndRefusesTheKey() throws Exception
  {
    RegistrationDialog rd = openRegistration() ;
    // A first name of a single space counts as blank, just as an empty last name does.
    register(rd, " ", "Lee", "Blank") ;
    register(rd, "Ann", "", "Blank") ;
    rd.tfKeyCode.setText("ABC-123") ;
    register(rd, "Ann", "Lee", "Key Code Mismatch") ;
    // A refused key leaves Register enabled.
    assertTrue(rd.bb.miRegister.isEnabled()) ;
    press(rd.btnCancel) ;
    Thread.sleep(300) ;
    assertFalse(rd.isShowing()) ;
  }

  @Test
  public void resizeWidensFieldsAndHeightensSquishyForm() throws Exception
  {
    RegistrationDialog rd = openRegistration() ;
    Component form = rd.tfFirstName.getParent() ;
    int first = rd.tfFirstName.getWidth(), key = rd.tfKeyCode.getWidth(), high = form.getHeight() ;
    // The resize and relayout run on the event dispatch thread and finish before the sizes below
    // are read.
    EventQueue.invokeAndWait(() -> {
      rd.setSize(rd.getWidth() + 100, rd.getHeight() + 60) ;
      rd.validate() ;
    }) ;
    // All 100 extra pixels go to each stretched field and all 60 to the squishy form, so a
    // 200-wide field becomes 300.
    assertEquals(first + 100, rd.tfFirstName.getWidth()) ;
    assertEquals(key + 100, rd.tfKeyCode.getWidth()) ;
    assertEquals(high + 60, form.getHeight()) ;
    rd.dispose() ;
  }

  @Test
  public void backgroundWaitsUntilForegroundIdleForDelay() throws Exception
  {
    SimulatedBackgroundThreadManager.declareForegroundActive() ;
    long[] resumed = new long[1] ;
    Thread background = new Thread(() -> {
      SimulatedBackgroundThreadManager.sleepIfForegroundExecuting() ;
      resumed[0] = System.currentTimeMillis() ;
    }) ;
    background.start() ;
    Thread.sleep(500) ;
    // a declaration while the background waits lands at once and holds it DELAY longer
    long t = System.currentTimeMillis() ;
    SimulatedBackgroundThreadManager.declareForegroundActive() ;
    // Declaring activity must not wait for the sleeping background thread.
    assertTrue(System.currentTimeMillis() - t < 200) ;
    background.join(5000) ;
    // The background thread resumed no sooner than DELAY after the second declaration.
    assertTrue(resumed[0] >= t + SimulatedBackgroundThreadManager.DELAY) ;
    // idle that long already: returns at once
    t = System.currentTimeMillis() ;
    SimulatedBackgroundThreadManager.sleepIfForegroundExecuting() ;
    assertTrue(System.currentTimeMillis() - t < 200) ;
    // time that runs out while it prints: no negative sleep
    PrintStream out = System.out ;
    // Each println now parks for 20 ms, so the wait left can run out between checking it and
    // sleeping, and the call must still return.
    System.setOut(new PrintStream(out) {
      public void println(Object o) { LockSupport.parkNanos(20000000) ; }
    }) ;
    // Backdates the last foreground activity by 990 ms so that little of the wait remains.
    SimulatedBackgroundThreadManager.lastForegroundExec = System.currentTimeMillis() - 990 ;
    SimulatedBackgroundThreadManager.sleepIfForegroundExecuting() ;
    System.setOut(out) ;
  }
}
