/*
 * Abstract base holding one ViewConfig, replaced wholesale by each setConfig call.
 */
package unnamed;

public abstract class ConfigurableHolder {
    public ViewConfig config;

    public void setConfig(ViewConfig config) {
        this.config = config;
    }
}
