/*
 * Carries one flag that says whether navigation is enabled; it is set at construction and can be
 * changed later.
 */
package dk.cytato.vif.model.bus;

public class DisableNavigation {
	
	private boolean navigationEnabled;
	
	public DisableNavigation(boolean navigationEnabled) {
		this.navigationEnabled = navigationEnabled;
	}

	public boolean isNavigationEnabled() {
		return navigationEnabled;
	}

	public void setNavigationEnabled(boolean navigationEnabled) {
		this.navigationEnabled = navigationEnabled;
	}
	

}
