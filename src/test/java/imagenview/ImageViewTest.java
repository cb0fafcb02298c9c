/*
 * Tests ImageView by writing black PNGs of known size into a temporary folder and loading them
 * through file URLs, then checking the icon size it shows. The cases cover the default image,
 * native size, scaling, rescaling and switching URL. A malformed URL leaves the icon null, while a
 * missing or non-image file must end in HeadlessException when run without a screen.
 */
package imagenview;

import static org.junit.Assert.*;

import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageViewTest {
    /**
     * A fresh folder is made before each test and deleted after it, so every test can reuse the
     * name a.png.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    //escribe un PNG negro del tamaño dado y devuelve su url file:
    private String png(String nombre, int ancho, int alto) throws Exception {
        File archivo = new File(carpeta.getRoot(), nombre);
        ImageIO.write(new BufferedImage(ancho, alto, BufferedImage.TYPE_INT_RGB), "png", archivo);
        return archivo.toURI().toString();
    }

    /**
     * A view with no icon would throw NullPointerException here, so tests of failed loads check
     * getIcon directly instead.
     */
    private void tamano(ImageView vista, int ancho, int alto) {
        Icon icono = vista.getIcon();
        assertEquals(ancho, icono.getIconWidth());
        assertEquals(alto, icono.getIconHeight());
    }

    @Test
    public void imagenPorDefecto() {
        ImageView vista = new ImageView();
        tamano(vista, 64, 48);
        assertEquals("https://increasify.com.au/wp-content/uploads/2016/08/default-image.png", vista.getUrlImagen());
    }

    @Test
    public void imagenASuTamano() throws Exception {
        tamano(new ImageView(png("a.png", 200, 100)), 200, 100);
    }

    @Test
    public void imagenEscalada() throws Exception {
        ImageView vista = new ImageView(png("a.png", 200, 100), 1.5);
        // 200 by 100 times 1.5 gives 300 by 150.
        tamano(vista, 300, 150);
        BufferedImage buffer = (BufferedImage) ((ImageIcon) vista.getIcon()).getImage();
        //el dibujo llena el buffer: la esquina es negra y opaca, no transparente
        assertEquals(0xFF000000, buffer.getRGB(298, 148));
    }

    @Test
    public void setScaleDesdeElOriginal() throws Exception {
        ImageView vista = new ImageView(png("a.png", 200, 100));
        // Ending at 100 by 50 shows each scale applies to the 200 by 100 original; compounding 2.0
        // then 0.5 would give 200 by 100.
        vista.setScale(2.0);
        vista.setScale(0.5);
        tamano(vista, 100, 50);
    }

    @Test
    public void setUrlImagenASuTamano() throws Exception {
        ImageView vista = new ImageView(png("a.png", 200, 100), 2.0);
        String url = png("b.png", 40, 30);
        // The earlier 2.0 factor is not kept: b.png shows at its own 40 by 30.
        vista.setUrlImagen(url);
        tamano(vista, 40, 30);
        assertEquals(url, vista.getUrlImagen());
    }

    @Test
    public void erroresDeCarga() throws Exception {
        //url mal formada: solo se registra
        assertNull(new ImageView("foto.png").getIcon());
        assertNull(new ImageView("foto.png", 2.0).getIcon());
        //sin imagen cargada, setScale no tiene nada que redibujar
        ImageView vacia = new ImageView("foto.png");
        vacia.setScale(2.0);
        assertNull(vacia.getIcon());
        //archivo que falta o que no es una imagen: el dialogo, que sin pantalla lanza HeadlessException
        File texto = carpeta.newFile("pagina.html");
        for (String url : new String[] {new File(carpeta.getRoot(), "falta.png").toURI().toString(), texto.toURI().toString()}) {
            try {
                new ImageView(url);
                // Reaching fail means the constructor returned without the error dialog.
                fail();
            } catch (HeadlessException e) {
            }
            try {
                new ImageView(url, 2.0);
                fail();
            } catch (HeadlessException e) {
            }
        }
    }
}
