"""Rewrites an AAR's res/ into the form Debian's aapt (aapt1, API 29 framework) links:
<id> tags and fraction <dimen>s become <item>s, <macro> values replace their @macro/ references, android: attributes
lose the format they may not redeclare, layouts create the ids they name before their views, and what needs API 30+ (folders -v30 and up, core's android:lStar) is dropped."""
import pathlib, re, shutil, sys

res = pathlib.Path(sys.argv[1])
for d in list(res.iterdir()):
    if re.search(r'-v(3[0-9])$', d.name):
        shutil.rmtree(d)
files = [f for f in res.rglob('*.xml')]
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding='utf-8')):
        macros[name] = value.strip()
for f in files:
    text = f.read_text(encoding='utf-8')
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
    new = re.sub(r'[^\n]*android:lStar[^\n]*\n', '', new)
    if f.parent.name.startswith('layout'):
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        f.write_text(new, encoding='utf-8')
