/*
 * Base class for the app's fragments: each subclass gives its drawer setting, screen name and back
 * handling. On resume, a non-null screen name is published as a TrackingScreen event.
 */
package dk.cytato.vif;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dk.cytato.vif.base.Dependencies;
import dk.cytato.vif.managers.TrackingScreen;

abstract public class SuperFragment extends Fragment {

    protected View rootView;
    abstract protected boolean hasDrawer();
    abstract protected String screenName();
    abstract public boolean canGoBack();


    @Override
    public void onResume(){
        super.onResume();
        if (screenName() != null) {
            Dependencies.INSTANCE.getScreens().onNext(new TrackingScreen(screenName()));
        }
    }

    /**
     * Inflates without attaching to the container and keeps the result in rootView.
     */
    public View createView(LayoutInflater inflater, ViewGroup container, int layout){
        rootView = inflater.inflate(layout, container, false);
        return rootView;
	}

    @Override
    public void onPause(){
        super.onPause();
    }

}
