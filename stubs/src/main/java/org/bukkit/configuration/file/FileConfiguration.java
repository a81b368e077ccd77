// Stand-in for Bukkit's FileConfiguration: top-level YAML keys, read and written with snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();

	public String getString(String path) {
		// A dotted path is looked up as one flat key here, while Bukkit walks nested sections for
		// it.
		Object v = values.get(path);
		return v == null ? null : v.toString();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void load(InputStream in) {
		Map<String, Object> m = new Yaml().load(in);
		if (m != null) {
			values.putAll(m);
		}
	}

	public void save(File file) throws IOException {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml(o).dump(values));
	}
}
