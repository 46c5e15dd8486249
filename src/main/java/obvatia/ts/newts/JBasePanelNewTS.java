package obvatia.ts.newts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.util.ABSIconProvider;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

/**
 * Base of the screens of the NewTS programs. A screen is a card of the program window (MainApplicationNewTS), built
 * from a north toolbar (title and header fields), the content, and a south toolbar (the buttons of the screen).
 * The subclass listens to its own buttons.
 */
public abstract class JBasePanelNewTS extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 1L;

	private static boolean defaultShowLogo;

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
		if (toolbar != null && defaultShowLogo)
		{
			JPanel withLogo = new JPanel(new BorderLayout());
			withLogo.add(toolbar, BorderLayout.CENTER);
			withLogo.add(new JLabel(new ImageIcon(ABSIconProvider.getInstance().getImage("/obvatia/icons/NewLook/abslogo.png"))),
					BorderLayout.EAST);
			toolbar = withLogo;
		}
		replace(this, toolbar, BorderLayout.NORTH);
	}

	/**
	 * Sets whether the screens of the program show the logo at the right of their north toolbar.
	 */
	public static void setDefaultShowLogoForCurrentApplication(boolean showLogo)
	{
		defaultShowLogo = showLogo;
	}

	/**
	 * Sets the part of the content that sits at the top of the content area.
	 */
	protected void setContentNorth(JPanel content)
	{
		replace(contentPanel, content, BorderLayout.NORTH);
	}

	/**
	 * Sets the part of the content that sits at the bottom of the content area.
	 */
	protected void setContentSouth(JPanel content)
	{
		replace(contentPanel, content, BorderLayout.SOUTH);
	}

	/**
	 * Sets the toolbar at the bottom of the screen.
	 */
	protected void setSouthToolbar(JPanel toolbar)
	{
		replace(this, toolbar, BorderLayout.SOUTH);
	}

	/**
	 * Sets a bar right under the north toolbar (call it after setNorthToolbar).
	 */
	protected void setNorthLine(JPanel line)
	{
		JPanel north = new JPanel(new BorderLayout());
		Component toolbar = ((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.NORTH);
		if (toolbar != null)
		{
			north.add(toolbar, BorderLayout.CENTER);
		}
		north.add(line, BorderLayout.SOUTH);
		replace(this, north, BorderLayout.NORTH);
	}

	/**
	 * Sets whether a line separates the content from the north toolbar.
	 */
	protected void setAddLineBarToContent(boolean addLineBar)
	{
		contentPanel.setBorder(addLineBar ? new MatteBorder(2, 0, 0, 0, TSSettingsNewTS.BORDER_COLOR) : null);
	}

	/**
	 * Closes this screen before the program shows another: releases what it holds (close).
	 */
	protected void closeCurrentScreen()
	{
		close();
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
