package obvatia.forms.contract;

import java.awt.Component;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.JTabbedPane;

/**
 * Keeps the tabs of a tabbed pane in the order of their enum, and shows or hides each of them.
 */
public class TabbedPaneUtils<T extends Enum<T> & ITab> {

	private final T[] tabs;
	private final Map<T, Component> components;
	private JTabbedPane tabbedPane;

	public TabbedPaneUtils(T[] tabs) {
		this.tabs = tabs;
		this.components = new EnumMap<>(tabs[0].getDeclaringClass());
	}

	public void setTabbedPane(JTabbedPane tabbedPane) {
		this.tabbedPane = tabbedPane;
	}

	/**
	 * Adds the component as the tab, shown.
	 */
	public void add(T tab, Component component) {
		set(tab, component, true);
	}

	/**
	 * Shows the component as the tab, at its place among the tabs shown, or hides the tab.
	 */
	public void set(T tab, Component component, boolean visible) {
		Component shown = components.remove(tab);
		if (shown != null) {
			tabbedPane.remove(shown);
		}
		if (!visible || component == null) {
			return;
		}
		components.put(tab, component);
		int index = 0;
		for (T other : tabs) {
			if (other == tab) {
				break;
			}
			if (components.containsKey(other)) {
				index++;
			}
		}
		tabbedPane.insertTab(tab.getTitle(), null, component, null, index);
	}
}
