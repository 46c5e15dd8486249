package obvatia.ts.newts;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Base of the screens of the NewTS programs. A screen is a card of the program window (MainApplicationNewTS), built
 * from a north toolbar (title and header fields), the content, and a south toolbar (the buttons of the screen).
 * The subclass listens to its own buttons.
 */
public abstract class JBasePanelNewTS extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 1L;

	private final transient DTODialogInfo dialogInfo;
	private final Frame parentFrame;
	private final JPanel contentPanel = new JPanel(new BorderLayout());

	public JBasePanelNewTS(DTODialogInfo dialogInfo, Frame parentFrame)
	{
		super(new BorderLayout(0, 10));
		this.dialogInfo = dialogInfo;
		this.parentFrame = parentFrame;
		setBorder(new EmptyBorder(10, 10, 10, 10));
		add(contentPanel, BorderLayout.CENTER);
	}

	/**
	 * Sets the toolbar at the top of the screen.
	 */
	protected void setNorthToolbar(JPanel toolbar)
	{
		replace(this, toolbar, BorderLayout.NORTH);
	}

	/**
	 * Sets the part of the content that sits at the top of the content area.
	 */
	protected void setContentNorth(JPanel content)
	{
		replace(contentPanel, content, BorderLayout.NORTH);
	}

	/**
	 * Sets the toolbar at the bottom of the screen.
	 */
	protected void setSouthToolbar(JPanel toolbar)
	{
		replace(this, toolbar, BorderLayout.SOUTH);
	}

	private static void replace(JPanel panel, JPanel component, String position)
	{
		BorderLayout layout = (BorderLayout) panel.getLayout();
		if (layout.getLayoutComponent(position) != null)
		{
			panel.remove(layout.getLayoutComponent(position));
		}
		if (component != null)
		{
			panel.add(component, position);
		}
		panel.revalidate();
	}

	/**
	 * Adds a screen to the program window under the number id.
	 */
	public void addScreen(JPanel screen, int id)
	{
		getMainApplication().addScreen(screen, id);
	}

	/**
	 * Shows the screen with the number id in the program window.
	 */
	public void showScreen(int id)
	{
		getMainApplication().showScreen(id);
	}

	/**
	 * Releases what the screen holds (timers, devices). The program window calls it for each of its screens when
	 * it closes; subclasses that hold something override it.
	 */
	public void close()
	{
	}

	public Frame getParentFrame()
	{
		return parentFrame;
	}

	public DTODialogInfo getDialogInfo()
	{
		return dialogInfo;
	}

	private MainApplicationNewTS getMainApplication()
	{
		if (!(parentFrame instanceof MainApplicationNewTS))
		{
			throw new IllegalStateException("The screen is not shown in a NewTS program window");
		}
		return (MainApplicationNewTS) parentFrame;
	}
}
