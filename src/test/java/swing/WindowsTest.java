/*
 * Checks the package's panels, scroll panes, frames and dialogs, and the SwingTools helpers for
 * placing windows, finding ancestors and formatting numbers. paint renders any component onto a
 * white image so tests can read pixels, and tile reads the top-left pixel of a loaded image so a
 * painted background can be recognised by its colour. placed builds a 200 by 100 window and hands
 * it to SwingTools.putScreen, either alone or beside a fixed parent, and returns the bounds that
 * the tests compare.
 */
package swing;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import swing.img.ImgLoader;
import swing.ui.ScrollBarUI;

class WindowsTest
{
    // what a component draws, on white
    static BufferedImage paint(Component drawn)
    {
        // The image takes the component's current size, so callers set a size first; a zero width
        // or height makes the BufferedImage constructor throw.
        BufferedImage image = new BufferedImage(drawn.getWidth(), drawn.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, drawn.getWidth(), drawn.getHeight());
        // paint draws the component and its children straight onto the image, with no window
        // shown.
        drawn.paint(g);
        g.dispose();
        return image;
    }

    // the colour of a blank placeholder image
    static int tile(String name)
    {
        // Painting the icon at 0,0 onto a one-pixel image keeps only its top-left colour, which is
        // the value the tests compare.
        BufferedImage pixel = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        // A name ImgLoader cannot find gives null, and this call then throws.
        ImgLoader.getLoader().get(name).paintIcon(null, pixel.getGraphics(), 0, 0);
        return pixel.getRGB(0, 0);
    }

    @Test
    void panelsAndScrolling()
    {
        UILoader.loadUI();
        int background1 = tile("background1.png");
        // A tiled SPanel paints background1.png, while a non-tiled one leaves the white underlay
        // showing.
        SPanel tiled = new SPanel(true);
        tiled.setSize(100, 100);
        assertEquals(background1, paint(tiled).getRGB(95, 95));
        assertEquals(Color.WHITE.getRGB(), paint(new SPanel(false) {{ setSize(10, 10); }}).getRGB(5, 5));

        BufferedImage red = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = red.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 10, 10);
        // The 10 by 10 red image is drawn over the tiled background, so 20,20 is red while 2,2
        // still shows background1.
        SImagePanel image = new SImagePanel(new ImageIcon(red));
        image.setSize(50, 50);
        BufferedImage drawn = paint(image);
        assertEquals(Color.RED.getRGB(), drawn.getRGB(20, 20));
        assertEquals(background1, drawn.getRGB(2, 2));

        SPanel inner = new SPanel(false);
        JPanel outer = new JPanel();
        outer.add(inner);
        JFrame frame = new JFrame();
        frame.add(outer);
        // getParentFrame returns the window holding the panel, so moving outer from the frame into
        // a dialog changes the answer.
        assertSame(frame, inner.getParentFrame());
        JDialog dialog = new JDialog(frame);
        dialog.add(outer);
        assertSame(dialog, inner.getParentFrame());

        // true makes the pane and its viewport transparent and gives both scroll bars ScrollBarUI;
        // the no-argument pane keeps the default bar UI.
        SScrollPane custom = new SScrollPane(true);
        assertFalse(custom.isOpaque() || custom.getViewport().isOpaque());
        assertTrue(custom.getVerticalScrollBar().getUI() instanceof ScrollBarUI);
        assertTrue(custom.getHorizontalScrollBar().getUI() instanceof ScrollBarUI);
        assertFalse(new SScrollPane().getVerticalScrollBar().getUI() instanceof ScrollBarUI);
        assertEquals(new Color(200, 200, 210), new STabbedPane().getBackground());
        frame.dispose();
    }

    @Test
    void windows() throws Exception
    {
        assertEquals("Films", new SFrame("Films").getTitle());

        // The layered frame is built and shown on the event thread; the label placed through
        // GridBagLayout must be showing, and the content pane paints background2.png.
        SwingUtilities.invokeAndWait(() -> {
            SLayeredFrame layered = new SLayeredFrame("Layered");
            layered.setLayout(new GridBagLayout());
            JLabel label = new JLabel("top");
            layered.add(label, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            layered.setSize(200, 150);
            layered.setVisible(true);
            assertTrue(label.isShowing());
            assertEquals(tile("background2.png"), paint(layered.getContentPane()).getRGB(150, 100));
            // maximize sets the bounds to the whole screen from 0,0.
            layered.maximize();
            assertEquals(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()), layered.getBounds());
            layered.dispose();
        });

        AtomicInteger reloads = new AtomicInteger();
        JFrame owner = new JFrame();
        // reloadFrameOwner runs the callback passed as the second argument, counted here by
        // reloads; the dialog is modal and cannot be resized.
        SDialog dialog = new SDialog(owner, reloads::incrementAndGet, "Edit");
        assertTrue(dialog.isModal());
        assertFalse(dialog.isResizable());
        assertEquals("Edit", dialog.getTitle());
        dialog.reloadFrameOwner();
        assertEquals(1, reloads.get());

        SLayeredDialog layered = new SLayeredDialog(owner, reloads::incrementAndGet, "Edit");
        assertTrue(layered.isModal());
        assertFalse(layered.isResizable());
        layered.reloadFrameOwner();
        assertEquals(2, reloads.get());
        // For the layered dialog, maximize is checked by size only.
        layered.maximize();
        assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), layered.getSize());
        owner.dispose();
    }

    // the bounds of a 200 x 100 window put on the screen, or beside a parent at 300,200 of 400 x 300
    private static Rectangle placed(int gbc, boolean besideparent)
    {
        JFrame window = new JFrame();
        window.setSize(200, 100);
        if (besideparent)
        {
            JFrame parent = new JFrame();
            parent.setBounds(300, 200, 400, 300);
            // With a parent, putScreen positions the window against the parent's bounds; without
            // one, against the screen.
            SwingTools.putScreen(parent, window, gbc);
        }
        else SwingTools.putScreen(window, gbc);
        return window.getBounds();
    }

    @Test
    void screenAndImageTools()
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // CENTER halves the leftover space with integer division, MAXIMIZE takes the whole screen,
        // HORIZONTAL stretches to screen width while keeping the height and vertical centre, and
        // VERTICAL does the converse.
        assertEquals(new Rectangle((screen.width - 200) / 2, (screen.height - 100) / 2, 200, 100), placed(SwingTools.CENTER, false));
        assertEquals(new Rectangle(screen), placed(SwingTools.MAXIMIZE, false));
        assertEquals(new Rectangle(0, (screen.height - 100) / 2, screen.width, 100), placed(SwingTools.HORIZONTAL, false));
        assertEquals(new Rectangle((screen.width - 200) / 2, 0, 200, screen.height), placed(SwingTools.VERTICAL, false));
        // EAST puts the window's left edge at the parent's right edge, 300 + 400 = 700, with the
        // same top, 200.
        assertEquals(new Rectangle(700, 200, 200, 100), placed(SwingTools.EAST, true));

        SPanel outer = new SPanel(false);
        JPanel inner = new JPanel();
        JButton button = new JButton();
        outer.add(inner);
        inner.add(button);
        JFrame window = new JFrame();
        window.add(outer);
        // searchParent walks up from the button to the first ancestor of the given class name,
        // passing over the plain JPanel between them.
        assertSame(outer, SwingTools.searchParent(button, "SPanel"));
        assertSame(window, SwingTools.searchParent(button, "JFrame"));

        // Images resolve both by bare name and by a path under the image folder; a missing name
        // yields null.
        assertEquals(24, ImgLoader.getLoader().get("pic_search.gif").getIconWidth());
        assertEquals(24, ImgLoader.getLoader().get("buttons/open.png").getIconWidth());
        assertNull(ImgLoader.getLoader().get("missing.png"));
    }

    @Test
    void putScreenCornersAndBesideParent()
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // Corner and edge positions sit flush with the screen sides: SOUTHEAST starts at the
        // screen width minus 200 and the height minus 100.
        assertEquals(new Rectangle(screen.width - 200, screen.height - 100, 200, 100), placed(SwingTools.SOUTHEAST, false));
        assertEquals(new Rectangle(0, 0, 200, 100), placed(SwingTools.NORTHWEST, false));
        assertEquals(new Rectangle((screen.width - 200) / 2, 0, 200, 100), placed(SwingTools.NORTH, false));
        // Beside the parent, CENTER shares its corner 300,200; SOUTHWEST ends at the parent's left
        // edge, 300 - 200 = 100, and starts at its bottom, 200 + 300 = 500; NORTH sits above it at
        // 200 - 100 = 100; SOUTHEAST starts at 700,500.
        assertEquals(new Rectangle(300, 200, 200, 100), placed(SwingTools.CENTER, true));
        assertEquals(new Rectangle(100, 500, 200, 100), placed(SwingTools.SOUTHWEST, true));
        assertEquals(new Rectangle(300, 100, 200, 100), placed(SwingTools.NORTH, true));
        assertEquals(new Rectangle(700, 500, 200, 100), placed(SwingTools.SOUTHEAST, true));
    }

    @Test
    void formatDecimalsPadsAndTruncates()
    {
        // Two decimals are always shown, and extra digits are cut toward zero: 3.14159 gives 3.14
        // and -0.999 gives -0.99 rather than -1.00, 4.99 stays 4.99 despite float error, and 3e7
        // prints without an exponent.
        assertEquals("2.00", SwingTools.formatDecimals_00(2f));
        assertEquals("1.50", SwingTools.formatDecimals_00(1.5f));
        assertEquals("3.14", SwingTools.formatDecimals_00(3.14159f));
        assertEquals("-0.99", SwingTools.formatDecimals_00(-0.999f));
        assertEquals("4.99", SwingTools.formatDecimals_00(4.99f));
        assertEquals("30000000.00", SwingTools.formatDecimals_00(3e7f));
    }
}
