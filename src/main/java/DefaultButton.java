import java.awt.Button;
import java.awt.Font;

/** A Button marked, in bold, as its dialog's default. */
class DefaultButton extends Button
{
  DefaultButton(String label)
  {
    super(label) ;
    setFont(new Font("Dialog", Font.BOLD, 12)) ;
  }
}
