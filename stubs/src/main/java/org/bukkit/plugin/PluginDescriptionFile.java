// Stand-in for the Bukkit API (not the real server): a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> description;

    /**
     * A plugin.yml missing name, version or main gives the text "null" here; Bukkit rejects such a
     * file.
     */
    public PluginDescriptionFile(InputStream pluginYml) {
        description = new Yaml().load(new InputStreamReader(pluginYml, StandardCharsets.UTF_8));
    }

    public String getName() {
        return String.valueOf(description.get("name"));
    }

    public String getVersion() {
        return String.valueOf(description.get("version"));
    }

    public String getMain() {
        return String.valueOf(description.get("main"));
    }

    public Map<?, ?> getCommands() {
        return (Map<?, ?>) description.getOrDefault("commands", Map.of());
    }
}
