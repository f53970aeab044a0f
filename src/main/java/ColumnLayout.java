import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/** Stacks components in one column, margin from the edges and gap apart, each as wide as the
 * column; the one added as "Squishy" takes the height gained or lost on a resize. */
class ColumnLayout extends GridBagLayout
{
  int margin, gap ;
  Component last ;

  ColumnLayout(int margin, int gap)
  {
    this.margin = margin ;
    this.gap = gap ;
  }

  public void
      addLayoutComponent(Component comp, Object constraints)
  {
    if (last != null)
    {
      // only the last component keeps the margin below it
      GridBagConstraints lc = getConstraints(last) ;
      lc.insets.bottom = 0 ;
      setConstraints(last, lc) ;
    }
    boolean squishy = "Squishy".equals(constraints) ;
    GridBagConstraints c = new GridBagConstraints() ;
    c.gridx = 0 ;
    c.weightx = 1 ;
    c.weighty = squishy ? 1 : 0 ;
    c.fill = squishy ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL ;
    c.insets = new Insets(last == null ? margin : gap, margin, margin, margin) ;
    setConstraints(comp, c) ;
    last = comp ;
  }
}
