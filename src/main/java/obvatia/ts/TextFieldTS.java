/*
 * Text field that cuts text set in code to a length limit, greys out when disabled using the
 * ScrollBar.foreground colour, and can be highlighted red on yellow through setFocused; its
 * colours come from UIManager once, at construction.
 */
package obvatia.ts;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.UIManager;

public class TextFieldTS extends JTextField
{
    private Color foregroundColor;
    private Color backgroundColor;
    private Color backgroundDisabledColor;
    private int length=100;

    /** Creates a new instance of TextFieldTS */
    public TextFieldTS()
    {
            
        foregroundColor=UIManager.getColor("TextField.foreground");
        backgroundColor=UIManager.getColor("TextField.background");
        backgroundDisabledColor=UIManager.getColor("ScrollBar.foreground");

        setFont(TSSettings.TEXT_FIELD_FONT);
        setMinimumSize(TSSettings.MIN_TEXT_FIELD_SIZE);
        setPreferredSize(TSSettings.MIN_TEXT_FIELD_SIZE);
        setMaximumSize(TSSettings.MAX_TEXT_FIELD_SIZE);
        setHorizontalAlignment(JTextField.LEFT);
    }

    @Override
    public void setEnabled(boolean value)
    {
        super.setEnabled(value);
        // The background follows the enabled state, and the foreground is reset to the TextField
        // colour.
        setBackground(value ? backgroundColor : backgroundDisabledColor);
        setForeground(foregroundColor);
    }

    public void setFocused(boolean value)
    {
        // A disabled field ignores the highlight and keeps its disabled colours.
        if(super.isEnabled())
        {
            setBackground(value ? Color.red : backgroundColor);
            setForeground(value ? Color.yellow : foregroundColor);
        }
        else
        {
            setBackground(backgroundDisabledColor);
            setForeground(foregroundColor);
        }
    }

    @Override
    public void setText(String s)
    {
        // Typed input is not limited here, only strings set in code; a 150-character string under
        // the default limit of 100 keeps its first 100.
        if(s!=null && s.length()>length)
        {
            s=s.substring(0, length);
        }

        super.setText(s);

        if(s!=null && s.length()>2)
        {
            // Shows the start of longer text instead of its end.
            setCaretPosition(0);
        }
    }

    public void setLength(int length)
    {
        // Text already in the field is not cut until the next setText.
        this.length=length;
    }
}
