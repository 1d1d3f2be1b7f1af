/*
 * Checks the fallback order for display names: a configuration's name comes from the bundle, then
 * from its locale, then its kind:code id; an engine's name comes from the bundle, else its code.
 */
package mt.org.linux.textcheck;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * Names come from the ConfigurationNames and EngineNames bundles in the test resources.
 */
public class NamesTest
{
    @Test
    public void configurationNameFromBundleElseLocaleElseId()
    {
        assertEquals( "Named dictionary", new TestEngines.Spell( "named", Locale.UK ).getLocalName( Locale.ENGLISH ) );
        assertEquals( "Shared name", new TestEngines.Hyph( "shared", Locale.UK ).getLocalName( Locale.ENGLISH ) );
        // Without a bundle entry the name is the locale's display name, " - " and a variant label;
        // the variant x appears as is.
        assertEquals( "English (United Kingdom) - Oxford spelling",
                new TestEngines.Spell( "ox", new Locale( "en", "GB", "oxford" ) ).getLocalName( Locale.ENGLISH ) );
        assertEquals( "German - x",
                new TestEngines.Spell( "x", new Locale( "de", "", "x" ) ).getLocalName( Locale.ENGLISH ) );

        // No getLocale override and no bundle entry, leaving only the id.
        EngineConfiguration plain = new EngineConfiguration( "plain", "p" )
        {
            public Engine getEngineInstance()
            {
                return null;
            }
        };
        assertEquals( "plain:p", plain.getLocalName( Locale.ENGLISH ) );
    }

    @Test
    public void engineNameFromBundleElseCode() throws Exception
    {
        assertEquals( "Word list", new TestEngines.Spell( "en", Locale.UK ).getEngineInstance( ).getName( Locale.ENGLISH ) );
        assertEquals( "hyph", new TestEngines.Hyph( "en", Locale.UK ).getEngineInstance( ).getName( Locale.ENGLISH ) );
    }
}
