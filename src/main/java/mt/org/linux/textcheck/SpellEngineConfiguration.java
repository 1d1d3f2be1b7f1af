/*
 * Marks a configuration as a spelling one, which EngineFactory and isSpeller select by type.
 */
package mt.org.linux.textcheck;

/** Base class for spelling dictionaries.
 *  
 */
public abstract class SpellEngineConfiguration extends LocaleEngineConfiguration
{
    protected SpellEngineConfiguration( String engineCode, String code )
    {
        super( engineCode, code );
    }

}
