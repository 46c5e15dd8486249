/*
 * Toggle button in the big button font without a focus outline, whose icon can be loaded from a
 * class-path resource.
 */
package obvatia.ts;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public class ToggleButtonTS extends JToggleButton
{
    public ToggleButtonTS()
    {
        setFont(TSSettings.BUTTON_BIG_FONT);
        setFocusPainted(false);
    }

    public void setIconResource(String path)
    {
        try
        {
            // A resource not found relative to the runtime class leaves the button without an
            // icon.
            setIcon(new ImageIcon(getClass().getResource(path)));
        }
        catch(Exception ex)
        {
            setIcon(null);
        }
    }
}
