import java.awt.FlowLayout;
import java.awt.Panel;

/** Sets its components in one centred row, gap apart. */
class RowPanel extends Panel
{
  RowPanel(int gap)
  {
    super(new FlowLayout(FlowLayout.CENTER, gap, 0)) ;
  }
}
