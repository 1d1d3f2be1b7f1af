/*
 * Setup tab titled Sample; save throws while the static failing flag is set, for SetupTest's
 * failed-save case.
 */
package mt.org.linux.textcheck.setup;

public class SampleEngineSetup extends BaseSetup {
    static boolean failing = false;

    public SampleEngineSetup(Setup setup) {
        super(setup);
        setName("Sample");
    }

    public void save() throws Exception {
        if (failing) {
            throw new Exception("Sample settings could not be saved");
        }
    }
}
