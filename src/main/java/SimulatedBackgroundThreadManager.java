/** Lets a background thread wait until the foreground
 * has been idle for DELAY milliseconds.
 */
class SimulatedBackgroundThreadManager
{
  final static int DELAY = 1000 ;
  // read, holding no lock, by the waiting background
  static volatile long lastForegroundExec ;
  static synchronized void
      declareForegroundActive()
  {
    lastForegroundExec = System.currentTimeMillis() ;
    p("declare: " + System.currentTimeMillis()) ;
  }

  private static void
      p(Object o)
  {
    System.out.println(o) ;
  }

  /** This will only return if the foreground is idle for
   * the DELAY. */
  static void
      sleepIfForegroundExecuting()
  {
    while (lastForegroundExec + DELAY > System.currentTimeMillis())
    {
      p("delay=" + System.currentTimeMillis()) ;
      try{
        // Sleeps only for the time left: if foreground was active at 5000 and it is now 5400, it
        // sleeps 600 ms. An interrupt just re-enters the loop.
        Thread.sleep(Math.max(0, lastForegroundExec + DELAY - System.currentTimeMillis())) ;
      }
      catch (InterruptedException e)
      {}
    }
  }
}
