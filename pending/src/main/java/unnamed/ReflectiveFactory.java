package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Creates PluginInstance objects reflectively from a list of arguments.
 */
public interface ReflectiveFactory {

	String getName();

	/**
	 * arguments is a raw List, so element types go unchecked when compiling.
	 */
	PluginInstance createInstance(List arguments) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

	int getVersion();
}
