import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/** Fills a grid of cols columns row by row, hgap and vgap apart; each column is as wide as its
 * widest cell. "FillX" fills the cell's width; "StretchX" gives its column the width gained on a
 * resize. */
class FlexibleGridLayout extends GridBagLayout
{
  int cols, hgap, vgap ;
  int count ;

  FlexibleGridLayout(int cols, int hgap, int vgap)
  {
    this.cols = cols ;
    this.hgap = hgap ;
    this.vgap = vgap ;
  }

  public void
      addLayoutComponent(Component comp, Object constraints)
  {
    String s = String.valueOf(constraints) ;
    GridBagConstraints c = new GridBagConstraints() ;
    c.gridx = count % cols ;
    c.gridy = count / cols ;
    count++ ;
    c.anchor = GridBagConstraints.WEST ;
    if (s.contains("FillX"))
      c.fill = GridBagConstraints.HORIZONTAL ;
    if (s.contains("StretchX"))
      c.weightx = 1 ;
    c.insets = new Insets(c.gridy == 0 ? 0 : vgap, c.gridx == 0 ? 0 : hgap, 0, 0) ;
    setConstraints(comp, c) ;
  }
}
