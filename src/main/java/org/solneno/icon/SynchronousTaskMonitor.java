/*
 * Shows a small window that waits for a submission reply and then follows the reported tasks until
 * none is left to watch. The constructor starts a background thread that reads one object from the
 * given stream and hands it to taskSubmitted on the event thread. An error or a non-list reply
 * closes the window, and a list of task ids starts a daemon timer that calls checkState once a
 * second. Each poll opens a new local socket, checks the handshake long, sends a Poll command with
 * the ids and reads back one state per id. The least advanced remaining state is shown through
 * changeState, and the window closes once every id is finished or unknown.
 */
package org.solneno.icon;

import java.awt.EventQueue;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle;

public class SynchronousTaskMonitor extends JFrame
{

    static ResourceBundle BUNDLE = ResourceBundle.getBundle("org/solneno/icon/Bundle_SynchronousTaskMonitor");
    /**
     * Period in milliseconds between the polls that taskSubmitted starts.
     */
    private static Long POLLING_TIMEOUT = 1000L;
    /**
     * Ids of the tasks still being watched; checkState shrinks this list in step with the returned
     * states.
     */
    private ArrayList<String> uuids = null;
    private Timer timer;

    /**
     * A TimerTask instance can be scheduled only once, so taskSubmitted schedules it on its one
     * successful path only.
     */
    private TimerTask pollingTask = new TimerTask()
    {

        public void run()
        {
            checkState();
        }
    };
    Task.State state=null;
    

    public SynchronousTaskMonitor(ObjectInputStream ois, final ObjectOutputStream oos,final Socket sock)
    {
        initComponents();
        new Thread()
        {

            public void run()
            {
                // the socket, and with it its streams, is closed however the reply ends
                try (sock)
                {
                    // Blocks on the background thread until the reply arrives, so the event thread
                    // stays free to paint the "Submitting" text.
                    final Object o = ois.readObject();
                    ois.close();
                    oos.close();
                    sock.close();
                    // Swing components may be touched only on the event thread, so the reply is
                    // passed there instead of being handled here.
                    EventQueue.invokeLater(new Runnable()
                    {

                        public void run()
                        {
                            taskSubmitted(o);
                        }
                    });
                } catch (final Exception ex)
                {
                    // Any failure, including a read or class problem, is passed on as the object
                    // itself so that taskSubmitted shows its message.
                    EventQueue.invokeLater(new Runnable()
                    {

                        public void run()
                        {
                            taskSubmitted(ex);
                        }
                    });
                }
            }
        }.start();
    }

    private void taskSubmitted(Object o)
    {
        // A Throwable comes from the reading thread's catch block; its message is shown and the
        // window is discarded.
        if (o instanceof Throwable)
        {
            JOptionPane.showMessageDialog(SynchronousTaskMonitor.this, ((Throwable) o).getMessage(), "", JOptionPane.ERROR_MESSAGE);
            setVisible(false);
            dispose();
            return;
        }
        if(!(o instanceof ArrayList))
        {
            JOptionPane.showMessageDialog(SynchronousTaskMonitor.this, "Oops. Wrong Object class.", "", JOptionPane.ERROR_MESSAGE);
            setVisible(false);
            dispose();
            return;
        }
        uuids = (ArrayList<String>) o;
        // An empty list means there is nothing to follow, so the window closes without polling.
        if(uuids.isEmpty())
        {
            setVisible(false);
            dispose();
            return;
        }
        statusLabel.setText(BUNDLE.getString("Task submitted"));
        // A daemon timer, so a pending poll does not keep the JVM alive; the zero delay makes the
        // first poll run at once.
        timer = new Timer(true);
        timer.scheduleAtFixedRate(pollingTask,0, POLLING_TIMEOUT);
    }
    /**
     * Ranks the states still in progress from earliest to latest. Finished has no rank because
     * checkState removes such entries before it looks one up.
     */
    private static EnumMap<Task.State, Integer> stateToInt = new EnumMap<>(Task.State.class);

    static
    {
        stateToInt.put(Task.State.PreRunning, 1);
        stateToInt.put(Task.State.Running, 2);
        stateToInt.put(Task.State.FetchingStalled, 3);
        stateToInt.put(Task.State.Fetching, 4);
    }
     
    
    /**
     * Runs on the timer thread. Without a stored port it does nothing, and the next tick tries
     * again.
     */
    private void checkState()
    {
        final int port = MainFrame.prefs.getInt(MainFrame.KEY_APP_PORT, -1);
        if (port != -1)
        {
            try (Socket socket = new Socket(Main.LOCALHOST, port))
            {
                ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
                ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
                // handshake value sent first by a running QCG-Icon instance
                if (MainFrame.MAGIC_COOKIE != in.readLong())
                {
                    throw new IOException("Bad magic number - not QCG-Icon?");
                }
                out.writeObject(MainFrame.CommandType.Poll);
                out.writeObject(uuids);
                // The reply must hold one state per id, in the same order as uuids, because
                // entries are removed from both lists at the same index.
                final ArrayList<Task.State> states = (ArrayList<Task.State>) in.readObject();
                // Starts from the highest rank so that any earlier state replaces it; the result
                // is the least advanced state among the remaining tasks.
                Task.State newState = Task.State.Fetching;
                for(int i=0;i<states.size();i++)
                {
                    // Example: states [Running, Finished, Fetching] for ids [a, b, c] drop b,
                    // leave [a, c] and settle on Running, because its rank 2 is below 4.
                    if(states.get(i)==null || states.get(i)==Task.State.Finished)
                    {
                        uuids.remove(i);
                        states.remove(i);
                        // Steps back so that the element shifted into this index is not skipped.
                        i--;
                    }
                    else if(stateToInt.get(newState) > stateToInt.get(states.get(i)))
                    {
                        newState = states.get(i);                                                
                    }
                }
                if(!uuids.isEmpty())
                {
                    // Only a change in the shown state is passed to the event thread.
                    if(newState!=state)
                    {
                        final Task.State nState=newState;
                        EventQueue.invokeLater(new Runnable(){

                            public void run()
                            {
                                changeState(nState);
                            }
                        });
                    }
                    return;
                }
                else
                {
                    // Nothing is left to watch, so the timer is stopped and the window closed on
                    // the event thread.
                    EventQueue.invokeLater(new Runnable()
                    {

                        public void run()
                        {
                            //uuids become empty only when ALL tasks which have been sent are finished or are not monitored
                            timer.cancel();
                            setVisible(false);
                            dispose();
                        }
                    });
                    
                }

            }
            catch(UnknownHostException ex)
            {
                JOptionPane.showMessageDialog(SynchronousTaskMonitor.this,"ERROR WITH RESOLVING ADDRESS OF LOACLHOST", "!?", JOptionPane.ERROR_MESSAGE);
                setVisible(false);
                dispose();
            }
            catch(final Exception ex)
            {
                // Any other failure, such as no instance listening or a bad handshake, only
                // updates the label; the timer keeps polling.
                EventQueue.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        statusLabel.setText(BUNDLE.getString("Cannot commnicate with Icon") + ex.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Maps a state to a label text from the main frame's bundle; any state outside the four ranked
     * ones shows "???".
     */
    private void changeState(Task.State state)
    {
         statusLabel.setText(
                 state == Task.State.PreRunning
                 ? MainFrame.BUNDLE.getString("Queued") :
                 (state == Task.State.Running
                 ? MainFrame.BUNDLE.getString("Executing") :
                 (state == Task.State.FetchingStalled
                 ? MainFrame.BUNDLE.getString("Stage-out (stalled)") :
                 (state == Task.State.Fetching
                 ? MainFrame.BUNDLE.getString("Stage-Out"):"???"))));
    }

    /**
     * Builds the label above an indeterminate progress bar; the label reads "Submitting" until the
     * reply arrives.
     */
    private void initComponents()
    {

        statusLabel = new JLabel();
        jProgressBar1 = new JProgressBar();

        ResourceBundle bundle = ResourceBundle.getBundle("org/solneno/icon/Bundle_SynchronousTaskMonitor");
        statusLabel.setText(bundle.getString("Submitting")); // NOI18N
        jProgressBar1.setIndeterminate(true);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(274, 274, 274)).addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addComponent(jProgressBar1, GroupLayout.DEFAULT_SIZE, 326, Short.MAX_VALUE).addContainerGap()))));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addComponent(statusLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

    }

    private JProgressBar jProgressBar1;
    private JLabel statusLabel;


}
